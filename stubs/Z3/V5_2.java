// Stand-in for Coil's Bitmap.allocationByteCountCompat.
package Z3;

import android.graphics.Bitmap;

public final class V5_2 {
    public static int a(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled bitmap: " + bitmap);
        }
        return bitmap.getAllocationByteCount();
    }
}
