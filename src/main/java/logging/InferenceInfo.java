/*
 * Immutable snapshot of one inference's metrics, copied from its builder. All fields are boxed, so
 * any field left unset in the builder stays null and prints as null in toString.
 */
package logging;

public final class InferenceInfo {
    public final Long durationMs;
    public final ErrorCode errorCode;
    public final Boolean isColdCall;
    public final Boolean isAvailable;
    public final Boolean isEnabled;

    public InferenceInfo(InferenceInfoBuilder b) {
        durationMs = b.durationMs;
        errorCode = b.errorCode;
        isColdCall = b.isColdCall;
        isAvailable = b.isAvailable;
        isEnabled = b.isEnabled;
    }

    @Override
    public String toString() {
        return "{durationMs=" + durationMs + ", errorCode=" + errorCode + ", isColdCall=" + isColdCall
                + ", isAvailable=" + isAvailable + ", isEnabled=" + isEnabled + "}";
    }
}
