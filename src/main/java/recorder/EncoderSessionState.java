/*
 * The five values an EncoderSession's state field can hold.
 */
package recorder;

/** Lifecycle of an EncoderSession. */
public enum EncoderSessionState {
    NOT_INITIALIZED,
    INITIALIZING,
    PENDING_RELEASE,
    READY,
    RELEASED
}
