/*
 * Names the states a codec encoder can be in, including its pending, error and released states.
 */
package encoder;

/** Internal state of a CodecEncoder. */
public enum EncoderState {
    CONFIGURED,
    STARTED,
    PAUSED,
    STOPPING,
    PENDING_START,
    PENDING_START_PAUSED,
    PENDING_RELEASE,
    ERROR,
    RELEASED
}
