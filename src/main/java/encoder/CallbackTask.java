/*
 * Runnable carrying an event kind; run() acts only for kind 1 and does nothing for any other kind.
 */
package encoder;

/** Posts one encoder event to a callback; kind 1 is the stop event. */
public class CallbackTask implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public CallbackTask(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) callback.onEncodeStop();
    }
}
