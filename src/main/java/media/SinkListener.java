/*
 * Single callback invoked after the sink's audio track is released.
 */
package media;

/** Listener of an audio sink. */
public interface SinkListener {
    void onAudioTrackReleased();
}
