/*
 * Holds a mask buffer with its width and height; the buffer is kept as given, not copied.
 */
package output;

import java.nio.ByteBuffer;

/** Foreground confidence mask: width*height floats in [0,1], row by row. */
public final class SegmentationOutput {
    public final ByteBuffer mask;
    public final int width;
    public final int height;

    public SegmentationOutput(ByteBuffer mask, int width, int height) {
        this.mask = mask;
        this.width = width;
        this.height = height;
    }
}
