/*
 * Maps segmenter options to their metrics form, with useOptimalOutputMaskSize becoming
 * rawSizeMask.
 */
package metrics;

import logging.OptionsInfo;
import options.SegmenterOptions;

public final class OptionsInfoMapper {
    public static OptionsInfo toOptionsInfo(SegmenterOptions options) {
        return new OptionsInfo(options.mode, options.useOptimalOutputMaskSize);
    }
}
