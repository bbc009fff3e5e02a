// Stand-in for AndroidX core's IconCompat (bitmap icons only).
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;

public class IconCompat {
    public final Bitmap b;

    private IconCompat(Bitmap bitmap) {
        b = bitmap;
    }

    /** createWithBitmap. */
    public static IconCompat d(Bitmap bitmap) {
        if (bitmap == null) throw new IllegalArgumentException("Bitmap must not be null.");
        return new IconCompat(bitmap);
    }
}
