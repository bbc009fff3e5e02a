/*
 * Turns one aggregated key and its totals into a log event: an inference info with the mean
 * duration, wrapped in a segmentation event, wrapped in a thick-SDK event that carries the count.
 */
package segmentation;

import logging.AggregatedLog;
import logging.InferenceInfo;
import logging.InferenceInfoBuilder;
import logging.LogEventBuilder;
import logging.SdkType;
import logging.SegmentationLogEvent;
import logging.SegmentationLogEventBuilder;

/** Builds the aggregated event for one key: count and mean duration of its inferences. */
public final class AggregatedEventMapper {
    public LogEventBuilder map(AggregatedLog key, int count, long totalDurationMs) {
        InferenceInfoBuilder info = new InferenceInfoBuilder();
        // Integer division truncates, so 250 ms over 3 calls gives 83; a zero count yields 0
        // instead of dividing by zero.
        info.durationMs = count == 0 ? 0L : totalDurationMs / count;
        info.errorCode = key.errorCode;
        info.isColdCall = key.isColdCall;
        SegmentationLogEventBuilder segmentation = new SegmentationLogEventBuilder();
        segmentation.inferenceInfo = new InferenceInfo(info);
        segmentation.optionsInfo = key.optionsInfo;
        LogEventBuilder event = new LogEventBuilder();
        event.sdkType = SdkType.TYPE_THICK;
        event.segmentationEvent = new SegmentationLogEvent(segmentation);
        event.eventCount = count;
        return event;
    }
}
