/*
 * Mutable holder for the three parts before SegmentationLogEvent copies them.
 */
package logging;

public final class SegmentationLogEventBuilder {
    public InferenceInfo inferenceInfo;
    public ImageInfo imageInfo;
    public OptionsInfo optionsInfo;
}
