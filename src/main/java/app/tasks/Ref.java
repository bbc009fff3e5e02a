/*
 * Mutable three-slot holder. Each getter returns its slot's current value, which is null until
 * something assigns it.
 */
package app.tasks;

/** Plain holder: v for a reference, w and x for two names (the audio and video mime types). */
public class Ref {
    public Object v;
    public Object w;
    public Object x;

    public Object getValue() {
        return v;
    }

    public Object getAudioMimeType() {
        return w;
    }

    public Object getVideoMimeType() {
        return x;
    }
}
