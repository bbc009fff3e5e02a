package transform;

/** Exports media; this holds an export's state, result and listeners. */
public class VideoTransformer {
    public final ExportResultBuilder resultBuilder = new ExportResultBuilder();
    public final ListenerSet listeners = new ListenerSet();
    /** Null when metrics are off. */
    public EditingMetrics metricsCollector;
    /** 0 idle, 1 processing the full input; 5 and 6 are the trim-optimisation steps. */
    public int exportState;
    public Object activeComposition;
    /** The running export; may be AutoCloseable. */
    public Object exportSession;
    public boolean resumed;
    /** Percent done, or -1 while unknown. */
    public int progress = -1;

    public boolean isResumed() {
        return resumed;
    }

    public boolean metricsEnabled() {
        return metricsCollector != null;
    }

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
        if (exportSession == null) {
            return 0;
        }
        if (progress < 0) {
            return 3;
        }
        holder.progress = progress;
        return 2;
    }

    /** After a failed optimisation, exports the full input again from the start. */
    public static void restartExport(VideoTransformer t) {
        t.exportState = 1;
        t.progress = 0;
    }
}
