/*
 * A Frame backed by a raw ByteBuffer instead of a Bitmap; toPacket gives the creator the buffer
 * together with its width and height.
 */
package pipeline;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;
import java.nio.ByteBuffer;

/** RGBA pixels, width*height*4 bytes. */
public final class BufferFrame extends Frame {
    public final int width;
    public final ByteBuffer buffer;
    public final int height;

    /**
     * The parameter order is width, buffer, height, unlike toPacket's buffer, width, height; for
     * example, a 2x2 frame needs 16 bytes.
     */
    public BufferFrame(long timestampUs, int width, ByteBuffer buffer, int height) {
        super(timestampUs);
        this.width = width;
        this.buffer = buffer;
        this.height = height;
    }

    @Override
    public zzhv toPacket(zzhx creator) {
        return creator.createRgbaImage(buffer, width, height);
    }
}
