/*
 * Unchecked failure with a numeric errorCode beside its message and cause; codes such as 7003 are
 * keys of EditingMetrics.ERROR_CODES.
 */
package transform;

/** Why an export failed; errorCode 7003 means muxed output could not be appended to. */
public class ExportFailure extends RuntimeException {
    public final int errorCode;

    public ExportFailure(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
