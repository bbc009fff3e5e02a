/*
 * Validated segmenter settings with value equality over the mode and the mask-size flag.
 */
package options;

import java.util.Objects;

/** Segmenter settings: mode (STREAM_MODE smooths masks across frames) and mask size. */
public final class SegmenterOptions {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;
    public final int mode;
    /** True: mask at the model's size; false: mask at the input image's size. */
    public final boolean useOptimalOutputMaskSize;

    public SegmenterOptions(int mode, boolean useOptimalOutputMaskSize) {
        // Only the two mode constants are accepted; for example, 0 or 3 throws
        // IllegalArgumentException.
        if (mode != STREAM_MODE && mode != SINGLE_IMAGE_MODE) throw new IllegalArgumentException("mode " + mode);
        this.mode = mode;
        this.useOptimalOutputMaskSize = useOptimalOutputMaskSize;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing both use both fields, so equal settings are interchangeable as map
        // keys.
        return o instanceof SegmenterOptions && ((SegmenterOptions) o).mode == mode
                && ((SegmenterOptions) o).useOptimalOutputMaskSize == useOptimalOutputMaskSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, useOptimalOutputMaskSize);
    }
}
