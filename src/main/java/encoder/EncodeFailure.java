/*
 * Unchecked exception that carries a message and the underlying cause.
 */
package encoder;

/** An encoding error. */
public class EncodeFailure extends RuntimeException {
    public EncodeFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
