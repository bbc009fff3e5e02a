/*
 * Exposes the output's mask buffer and size by reference; confidenceAt reads one 4-byte float per
 * pixel.
 */
package segmenter;

import java.nio.ByteBuffer;
import output.SegmentationOutput;

/** Public result: the confidence mask (floats, one per pixel) and its size. */
public final class SegmentationResult {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public SegmentationResult(SegmentationOutput output) {
        this.buffer = output.mask;
        this.width = output.width;
        this.height = output.height;
    }

    /** Confidence at (x, y). */
    public float confidenceAt(int x, int y) {
        // The absolute read leaves the buffer's position alone; at width 640, the pixel (2, 1) is
        // read from byte offset (1*640+2)*4 = 2568.
        return buffer.getFloat((y * width + x) * 4);
    }
}
