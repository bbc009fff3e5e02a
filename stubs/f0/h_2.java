// Stand-in for CameraX's EncodedData.
package f0;

import android.media.MediaCodec;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class h_2 {
    public final ByteBuffer a;
    public final MediaCodec.BufferInfo b;
    public final AtomicBoolean c = new AtomicBoolean(); // closed

    public h_2(ByteBuffer data, MediaCodec.BufferInfo info) {
        a = data;
        b = info;
    }

    /** Key frame. */
    public boolean q() {
        return (b.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    /**
     * Only marks the data closed; CameraX's implementation also hands the output buffer back to
     * the codec.
     */
    public void close() {
        c.set(true);
    }
}
