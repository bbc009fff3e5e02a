package app.tasks;

/** Transformer export state machine: y is the export state, r the result being built. */
public class z0_2 {
    public final ExportResult r = new ExportResult();
    /** The running internal export; null between steps. */
    public Object t;
    public int y;
    public MuxerState u;
    public Composition v;
    public Mp4Info A;
    /** Muxer factory, passed through to i(). */
    public Object q;
    /** Gets r when the export ends. */
    public V0.i_2 w;
    /** Time offset of the running step (µs). */
    public long s;

    public z0_2(Composition composition, MuxerState muxer, Object muxerFactory, V0.i_2 listener) {
        v = composition;
        u = muxer;
        q = muxerFactory;
        w = listener;
    }

    /** Starts exporting composition into muxer from offsetUs. */
    public void i(Object composition, MuxerState muxer, Object muxerFactory, long offsetUs) {
        v = (Composition) composition;
        u = muxer;
        q = muxerFactory;
        s = offsetUs;
        t = composition;
    }

    /** Finishes the export successfully. */
    public static void b(z0_2 p) {
        p.t = null;
        p.y = 0;
        if (p.w != null) p.w.accept(p.r);
    }
}
