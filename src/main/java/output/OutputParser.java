/*
 * Copies the packet's float mask into a direct, native-order byte buffer and wraps it with the
 * packet's width and height.
 */
package output;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Turns the graph's output mask packet into a SegmentationOutput. */
public final class OutputParser {
    public SegmentationOutput parse(zzhv packet) {
        float[] mask = (float[]) packet.value;
        // Allocates four bytes per float, and native byte order lets the buffer be read back as
        // floats without swapping.
        ByteBuffer buffer = ByteBuffer.allocateDirect(mask.length * 4).order(ByteOrder.nativeOrder());
        buffer.asFloatBuffer().put(mask);
        return new SegmentationOutput(buffer, packet.width, packet.height);
    }
}
