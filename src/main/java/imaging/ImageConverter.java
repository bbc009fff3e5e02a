/*
 * Converts between the pixel layouts the inputs can arrive in: it rotates bitmaps, turns NV21 into
 * JPEG through a per-pixel RGB conversion, and repacks YUV_420_888 images or planar buffers into
 * interleaved NV21. Each converter allocates a fresh output array, and the source buffer's
 * position is left where it was.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Image conversions for the Java input paths. */
public final class ImageConverter {
    /** Rotates the top-left width x height part of the bitmap clockwise by degrees. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees, int width, int height) {
        // When there is nothing to rotate or crop, the input bitmap itself is returned rather than
        // a copy.
        if (degrees == 0 && width == bitmap.getWidth() && height == bitmap.getHeight()) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filter flag smooths the result; for 90 or 270 degrees the output is height wide and
        // width tall.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /** Compresses an NV21 frame to JPEG (YUV to RGB with BT.601 video-range coefficients). */
    public static byte[] toJpeg(int width, byte[] nv21, int height) {
        // Quality 100 is the highest value Bitmap.compress accepts.
        return toJpeg(width, nv21, height, 100);
    }

    public static byte[] toJpeg(int width, byte[] nv21, int height, int quality) {
        int[] argb = new int[width * height];
        // In NV21 the interleaved chroma pairs start right after width*height luma bytes.
        int chroma = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each 2x2 block of pixels shares one chroma pair. For example, with width 4,
                // pixel (3,1) maps to chroma + 0*4 + 2, which is the same pair as pixel (2,0).
                int c = chroma + (y / 2) * width + (x & ~1);
                // Masking with 255 reads the byte as unsigned, and the expansion maps video range
                // so 16 becomes 0 and 235 about 255.
                float l = 1.164f * ((nv21[y * width + x] & 255) - 16);
                // V comes first in each pair and U second; both are centred on 128, so neutral
                // grey gives zero.
                int v = (nv21[c] & 255) - 128, u = (nv21[c + 1] & 255) - 128;
                // For example, Y=235 with U=V=128 gives l about 254.9 on every channel, which
                // truncates to 254.
                argb[y * width + x] = 0xff000000 | clamp(l + 1.596f * v) << 16
                        | clamp(l - 0.813f * v - 0.391f * u) << 8 | clamp(l + 2.018f * u);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    static int clamp(float value) {
        // Values outside 0..255 are pinned to 0 or 255 first, and the cast then truncates toward
        // zero, so 12.9 becomes 12.
        return value < 0 ? 0 : value > 255 ? 255 : (int) value;
    }

    /** Copies the three YUV_420_888 planes (any row and pixel stride) into one NV21 buffer. */
    public static ByteBuffer yuv420ToNv21(Image.Plane[] planes, int width, int height) {
        int ySize = width * height;
        // Chroma dimensions round up so odd sizes keep their last column and row. For example, 5x3
        // gives 15 luma bytes plus 2*3*2 = 12 chroma bytes.
        byte[] out = new byte[ySize + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        copyPlane(planes[0], width, height, out, 0, 1);
        int cw = (width + 1) / 2, ch = (height + 1) / 2;
        // Plane 2 (V) fills the even chroma offsets and plane 1 (U) the odd ones, which gives
        // NV21's V-then-U order.
        copyPlane(planes[2], cw, ch, out, ySize, 2);
        copyPlane(planes[1], cw, ch, out, ySize + 1, 2);
        return ByteBuffer.wrap(out);
    }

    static void copyPlane(Image.Plane plane, int w, int h, byte[] out, int offset, int step) {
        ByteBuffer buf = plane.getBuffer();
        int rowStride = plane.getRowStride(), pixelStride = plane.getPixelStride();
        // Reads are absolute from the buffer's current position, so the plane buffer's position
        // never moves.
        int base = buf.position();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row stride skips padding at the end of each row, and pixel stride skips
                // interleaved neighbours; for example, a pixel stride of 2 reads every other byte.
                out[offset + (y * w + x) * step] = buf.get(base + y * rowStride + x * pixelStride);
            }
        }
    }

    /**
     * Planar 4:2:0 (Y, then V then U for YV12 when vFirst, else Y, U, V) to NV21 (Y, then V/U pairs).
     * The result is array-backed from index 0.
     */
    public static ByteBuffer yv12ToNv21(ByteBuffer planar, boolean vFirst) {
        // Duplicating and rewinding reads from index 0 without moving the caller's buffer
        // position.
        ByteBuffer src = planar.duplicate();
        src.rewind();
        int total = src.remaining();
        // Luma is taken to be two thirds of the data. For example, 12 bytes gives ySize 8 and two
        // chroma planes of 2 bytes each.
        int ySize = total * 2 / 3, cSize = (total - ySize) / 2;
        byte[] out = new byte[ySize + 2 * cSize];
        src.get(out, 0, ySize);
        // When vFirst is true the V plane precedes U, as in YV12; otherwise U comes first.
        int vStart = vFirst ? ySize : ySize + cSize, uStart = vFirst ? ySize + cSize : ySize;
        for (int i = 0; i < cSize; i++) {
            out[ySize + 2 * i] = src.get(vStart + i);
            out[ySize + 2 * i + 1] = src.get(uStart + i);
        }
        return ByteBuffer.wrap(out);
    }
}
