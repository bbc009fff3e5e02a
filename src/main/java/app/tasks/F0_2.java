package app.tasks;

/** Posts a finished export step: e.v holds the z0_2, d.w and d.x the audio and video mime types. */
public class F0_2 {
    public final Ref e;
    public final Ref d;

    public F0_2(Ref transformer, Ref mimeTypes) {
        e = transformer;
        d = mimeTypes;
    }
}
