// Stand-in for CameraX's ImageProxy.PlaneProxy: one plane's bytes and strides.
package B;

import java.nio.ByteBuffer;

public class y0_2 {
    public final ByteBuffer buffer;
    public final int rowStride;
    public final int pixelStride;

    public y0_2(ByteBuffer buffer, int rowStride, int pixelStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
    }

    public ByteBuffer b() {
        return buffer;
    }
}
