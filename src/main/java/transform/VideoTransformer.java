/*
 * Holds one export's mutable state (the step counter, the running session, progress and the result
 * builder) and exposes it through the getter and setter pairs the dispatch code uses. i() records
 * a step's inputs and marks the step as running by storing the composition as the session. b()
 * ends the export: it clears the session, returns the state to idle and hands the result builder
 * to the end listener. restartExport() rewinds to full-input processing with progress reset.
 * getProgress() works out its status from the session and progress fields alone, so those two must
 * stay consistent across steps.
 */
package transform;

import app.tasks.Composition;
import app.tasks.Mp4Info;
import app.tasks.MuxerState;

/** Exports media; this holds an export's state machine, result and listeners. */
public class VideoTransformer {
    /**
     * Created once per transformer and passed to w when the export finishes, so every step adds to
     * the same builder.
     */
    public final ExportResultBuilder resultBuilder = new ExportResultBuilder();
    public final ListenerSet listeners = new ListenerSet();
    /** Null when metrics are off. */
    public EditingMetrics metricsCollector;
    /** 0 idle, 1 processing the full input, 2-4 the remux steps; 5 and 6 are the trim-optimisation steps. */
    public int exportState;
    public Object activeComposition;
    /** The running internal export, null between steps; may be AutoCloseable. */
    public Object exportSession;
    public boolean resumed;
    /** Percent done, or -1 while unknown. */
    public int progress = -1;
    public MuxerState u;
    public Composition v;
    public Mp4Info A;
    /** Muxer factory, passed through to i(). */
    public Object q;
    /** Gets the result builder when the export ends. */
    public V0.i_2 w;
    /** Time offset of the running step (µs). */
    public long s;

    /**
     * Stores the first step's inputs only; exportSession stays null, so getProgress reports 0
     * until i() runs.
     */
    public VideoTransformer(Composition composition, MuxerState muxer, Object muxerFactory, V0.i_2 listener) {
        v = composition;
        u = muxer;
        q = muxerFactory;
        w = listener;
    }

    // The result builder, running export and export state under the names DispatchTask uses.
    public ExportResultBuilder getR() {
        return resultBuilder;
    }

    public Object getT() {
        return exportSession;
    }

    public void setT(Object session) {
        exportSession = session;
    }

    public int getY() {
        return exportState;
    }

    public void setY(int state) {
        exportState = state;
    }

    public boolean isResumed() {
        return resumed;
    }

    public boolean metricsEnabled() {
        return metricsCollector != null;
    }

    /**
     * Only a session that implements AutoCloseable is closed; other session objects are left
     * untouched.
     */
    public void releaseResources() {
        if (exportSession instanceof AutoCloseable) {
            try {
                ((AutoCloseable) exportSession).close();
            } catch (Exception e) {
                // The export already failed; a failed close adds nothing to report.
            }
        }
    }

    /** 0 not started, 2 available (written to holder), 3 unavailable. */
    public int getProgress(ProgressHolder holder) {
        // Example: right after i(), with progress still at its initial -1, the result is 3; once
        // progress is 40, the holder receives 40 and 2 is returned.
        if (exportSession == null) {
            return 0;
        }
        if (progress < 0) {
            return 3;
        }
        holder.progress = progress;
        return 2;
    }

    /** Starts exporting composition into muxer from offsetUs. */
    public void i(Object composition, MuxerState muxer, Object muxerFactory, long offsetUs) {
        v = (Composition) composition;
        u = muxer;
        q = muxerFactory;
        s = offsetUs;
        // Storing the composition as the session is what makes getProgress treat the export as
        // started.
        exportSession = composition;
    }

    /** Finishes the export successfully. */
    public static void b(VideoTransformer p) {
        // The session is cleared before the listener is notified, so getProgress reports 0 to
        // anything the listener calls.
        p.exportSession = null;
        p.exportState = 0;
        // With no end listener, the finished result builder is simply not handed on.
        if (p.w != null) p.w.accept(p.resultBuilder);
    }

    /** After a failed optimisation, exports the full input again from the start. */
    public static void restartExport(VideoTransformer t) {
        // Progress restarts at 0 rather than -1, so while a session is set getProgress reports 2
        // with 0 percent straight away.
        t.exportState = 1;
        t.progress = 0;
    }
}
