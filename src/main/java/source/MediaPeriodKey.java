/*
 * Value key for a media period: two keys are equal when both the uid and the window sequence
 * number match, which lets MediaPeriodTracker use it as a HashMap key.
 */
package source;

import java.util.Objects;

/** Identifies a media period: the period's uid and the sequence number of its window. */
public class MediaPeriodKey {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object o) {
        // A null uid equals only another null uid.
        return o instanceof MediaPeriodKey && Objects.equals(periodUid, ((MediaPeriodKey) o).periodUid)
                && windowSequenceNumber == ((MediaPeriodKey) o).windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; two keys with the same uid but windows 3 and 4 hash one apart.
        return Objects.hashCode(periodUid) * 31 + Long.hashCode(windowSequenceNumber);
    }
}
