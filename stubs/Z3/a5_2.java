// Stand-in for CameraX's ImageUtil.yuvImageToJpegByteArray.
package Z3;

import android.graphics.Rect;
import java.nio.ByteBuffer;

public final class a5_2 {
    /** Encodes a YUV_420_888 image's crop (even-aligned) to JPEG via NV21; a codec failure throws Q.a_2. */
    public static byte[] c(B.z0_2 image, Rect crop, int quality, int rotation) throws Q.a_2 {
        int l = crop.left & ~1, t = crop.top & ~1, w = crop.right - l & ~1, h = crop.bottom - t & ~1;
        B.y0_2[] p = image.f();
        byte[] nv21 = new byte[w * h * 3 / 2];
        ByteBuffer y = p[0].b(), u = p[1].b(), v = p[2].b();
        for (int r = 0; r < h; r++) {
            for (int c = 0; c < w; c++) {
                nv21[r * w + c] = y.get((t + r) * p[0].rowStride + (l + c) * p[0].pixelStride);
                int o = w * h + r / 2 * w + (c & ~1), cr = (t + r) / 2, cc = (l + c) / 2;
                nv21[o] = v.get(cr * p[2].rowStride + cc * p[2].pixelStride);
                nv21[o + 1] = u.get(cr * p[1].rowStride + cc * p[1].pixelStride);
            }
        }
        // The rotation argument is ignored here, while CameraX writes it into the JPEG's EXIF
        // data.
        byte[] jpeg = imaging.ImageConverter.toJpeg(w, nv21, h, quality);
        if (jpeg.length == 0) throw new Q.a_2("Failed to encode jpeg.");
        return jpeg;
    }
}
