/*
 * Carries a code and details beside the message, which getMessage returns; being unchecked, it
 * needs no throws clause.
 */
package results;

/** An error answered over a pigeon channel: code, message and details. */
public class ChannelError extends RuntimeException {
    public final String code;
    public final Object details;

    public ChannelError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
