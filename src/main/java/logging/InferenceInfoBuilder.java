/*
 * Mutable holder whose boxed fields stay null until they are set.
 */
package logging;

public final class InferenceInfoBuilder {
    public Long durationMs;
    public ErrorCode errorCode;
    public Boolean isColdCall;
    public Boolean isAvailable;
    public Boolean isEnabled;
}
