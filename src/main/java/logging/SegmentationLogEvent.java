/*
 * Immutable segmentation event that combines the inference, image and options metrics copied from
 * its builder. toString nests each part's own string.
 */
package logging;

public final class SegmentationLogEvent {
    public final InferenceInfo inferenceInfo;
    public final ImageInfo imageInfo;
    public final OptionsInfo optionsInfo;

    public SegmentationLogEvent(SegmentationLogEventBuilder b) {
        inferenceInfo = b.inferenceInfo;
        imageInfo = b.imageInfo;
        optionsInfo = b.optionsInfo;
    }

    @Override
    public String toString() {
        return "{inferenceInfo=" + inferenceInfo + ", imageInfo=" + imageInfo + ", optionsInfo=" + optionsInfo + "}";
    }
}
