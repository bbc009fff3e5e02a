/*
 * A Runnable whose only effect is the listener's onAudioTrackReleased call, which happens on the
 * thread that runs it, not where the task was built.
 */
package playback;

import media.SinkListener;

/** Tells an audio-sink listener that its AudioTrack was released; a null listener is skipped. */
public class ListenerTask implements Runnable {
    public final SinkListener listener;
    public final int kind;

    public ListenerTask(SinkListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void run() {
        if (listener != null) {
            listener.onAudioTrackReleased();
        }
    }
}
