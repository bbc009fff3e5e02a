/*
 * The two clocks an encoder config can name for its input timestamps.
 */
package dispatch;

/** Clock of the encoder's input timestamps. */
public enum InputTimebase {
    UPTIME,
    REALTIME
}
