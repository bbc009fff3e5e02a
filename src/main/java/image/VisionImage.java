/*
 * Immutable description of one segmenter input image. Exactly one of bitmap, buffer or mediaImage
 * is set, depending on which static factory built it, and format records which kind it is. Every
 * factory goes through the package-private constructor, so all of them share its rotation check.
 */
package image;

import android.graphics.Bitmap;
import android.media.Image;
import java.nio.ByteBuffer;

/**
 * Input image: a Bitmap (format -1), a byte buffer (NV16 16, NV21 17, YV12 842094169, or RGBA_8888 1)
 * or a camera Image (YUV_420_888 35), with its clockwise rotation in degrees.
 */
public final class VisionImage {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final int format;
    public final Bitmap bitmap;
    public final ByteBuffer buffer;
    public final Image mediaImage;

    VisionImage(int width, int height, int rotationDegrees, int format, Bitmap bitmap, ByteBuffer buffer, Image mediaImage) {
        // Only 0, 90, 180 and 270 are accepted. For example, 45 fails the modulo test, 360 fails
        // the upper bound, and -90 passes the modulo test but fails the lower bound.
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException("rotation must be 0, 90, 180 or 270");
        }
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
        this.bitmap = bitmap;
        this.buffer = buffer;
        this.mediaImage = mediaImage;
    }

    public static VisionImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // Width and height are read from the bitmap, so a caller cannot pass a size that does not
        // match it.
        return new VisionImage(bitmap.getWidth(), bitmap.getHeight(), rotationDegrees, -1, bitmap, null, null);
    }

    public static VisionImage fromByteBuffer(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        // Width, height and format come from the caller, because a raw buffer carries no
        // dimensions of its own.
        return new VisionImage(width, height, rotationDegrees, format, null, buffer, null);
    }

    public static VisionImage fromMediaImage(Image image, int rotationDegrees) {
        return new VisionImage(image.getWidth(), image.getHeight(), rotationDegrees, image.getFormat(), null, null, image);
    }

    public Image.Plane[] getPlanes() {
        // Bitmap and buffer images have no planes, so this returns null for them.
        return mediaImage == null ? null : mediaImage.getPlanes();
    }
}
