/*
 * Pairs each inference outcome with a fixed number that getNumber returns, instead of relying on
 * the ordinal.
 */
package logging;

/** Inference result code reported with each inference. */
public enum ErrorCode {
    NO_ERROR(0), MEDIAPIPE_ERROR(8);

    public final int number;

    ErrorCode(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
