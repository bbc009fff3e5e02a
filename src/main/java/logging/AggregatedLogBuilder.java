/*
 * Mutable field holder that is filled before an AggregatedLog copies it.
 */
package logging;

public final class AggregatedLogBuilder {
    public OptionsInfo optionsInfo;
    public ErrorCode errorCode;
    public Boolean isColdCall;
}
