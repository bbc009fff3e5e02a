// Stand-in for CameraX's ImageUtil.yuvImageToJpegByteArray.
package Z3;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class a5_2 {
    /** Encodes a YUV_420_888 image's crop to JPEG (via NV21); a codec failure throws Q.a_2. */
    public static byte[] c(B.z0_2 image, Rect crop, int quality, int rotation) throws Q.a_2 {
        int w = image.width, h = image.height;
        B.y0_2[] p = image.f();
        byte[] nv21 = new byte[w * h + 2 * ((w + 1) / 2) * ((h + 1) / 2)];
        ByteBuffer y = p[0].b();
        for (int r = 0; r < h; r++) {
            for (int c = 0; c < w; c++) nv21[r * w + c] = y.get(r * p[0].rowStride + c * p[0].pixelStride);
        }
        ByteBuffer u = p[1].b(), v = p[2].b();
        int o = w * h;
        for (int r = 0; r < (h + 1) / 2; r++) {
            for (int c = 0; c < (w + 1) / 2; c++) {
                nv21[o++] = v.get(r * p[2].rowStride + c * p[2].pixelStride);
                nv21[o++] = u.get(r * p[1].rowStride + c * p[1].pixelStride);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean ok;
        try {
            ok = new YuvImage(nv21, ImageFormat.NV21, w, h, null).compressToJpeg(crop, quality, out);
        } catch (RuntimeException e) {
            ok = false;
        }
        if (!ok) throw new Q.a_2("YuvImage failed to encode jpeg.");
        return out.toByteArray();
    }
}
