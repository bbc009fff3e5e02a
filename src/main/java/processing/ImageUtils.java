/*
 * Measures the bytes an input image occupies, from whichever of its storage forms is present.
 */
package processing;

import android.media.Image;
import image.VisionImage;

public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    /** Bytes of image data held by the input. */
    public static int getByteSize(VisionImage image) {
        // Bitmap is checked before buffer, and buffer before planes; limit counts from zero
        // whatever the position, so planes with limits 100, 25 and 25 give 150.
        if (image.bitmap != null) return image.bitmap.getAllocationByteCount();
        if (image.buffer != null) return image.buffer.limit();
        Image.Plane[] planes = image.getPlanes();
        if (planes == null) return 0;
        int size = 0;
        for (Image.Plane plane : planes) size += plane.getBuffer().limit();
        return size;
    }
}
