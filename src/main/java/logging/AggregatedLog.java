/*
 * Immutable aggregation key copied from its builder. Equality and hashing cover all three fields,
 * so it can key a hash map.
 */
package logging;

import java.util.Objects;

/** Aggregation key: inferences with equal options, error code and cold flag are counted together. */
public final class AggregatedLog {
    public final OptionsInfo optionsInfo;
    public final ErrorCode errorCode;
    public final Boolean isColdCall;

    public AggregatedLog(AggregatedLogBuilder b) {
        optionsInfo = b.optionsInfo;
        errorCode = b.errorCode;
        isColdCall = b.isColdCall;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AggregatedLog)) return false;
        AggregatedLog a = (AggregatedLog) o;
        // An enum needs only an identity comparison, while Objects.equals on the boxed Boolean
        // lets two nulls match.
        return Objects.equals(optionsInfo, a.optionsInfo) && errorCode == a.errorCode && Objects.equals(isColdCall, a.isColdCall);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal keys land in the same bucket.
        return Objects.hash(optionsInfo, errorCode, isColdCall);
    }
}
