/*
 * Carries one metrics event's SDK type and segmentation payload; toString leaves out the count
 * when it is null.
 */
package logging;

/** One metrics event; eventCount is set only on aggregated events. */
public final class LogEventBuilder {
    public SdkType sdkType;
    public SegmentationLogEvent segmentationEvent;
    public Integer eventCount;

    @Override
    public String toString() {
        return "{sdkType=" + sdkType + ", segmentationEvent=" + segmentationEvent
                + (eventCount != null ? ", eventCount=" + eventCount : "") + "}";
    }
}
