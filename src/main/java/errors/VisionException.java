/*
 * Exception that carries a numeric status code with its message, read back through getErrorCode.
 */
package errors;

/** ML error with a status code (13 = internal). */
public class VisionException extends Exception {
    public final int code;

    public VisionException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
