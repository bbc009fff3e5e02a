/*
 * Holds two Ref slots: the transformer goes into e at construction, and the getters return the
 * same Ref objects, so callers share and change their contents.
 */
package transform;

import app.tasks.Ref;

/** A transformer's listener for its running export: e.v holds the transformer, d.w and d.x the audio and video mime types. */
public class ExportErrorHandler {
    public final Ref e = new Ref();
    public final Ref d = new Ref();

    public ExportErrorHandler(VideoTransformer transformer) {
        e.v = transformer;
    }

    public Ref getTransformerRef() {
        return e;
    }

    public Ref getMimeTypes() {
        return d;
    }
}
