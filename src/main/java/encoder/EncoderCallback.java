/*
 * Two events: a stop, which CallbackTask delivers for kind 1, and an error.
 */
package encoder;

/** Receives an encoder's events. */
public interface EncoderCallback {
    void onEncodeStop();

    void onEncodeError(EncodeFailure failure);
}
