// Stand-in for Coil's bitmap reference counter.
package O2;

import android.graphics.Bitmap;
import java.util.WeakHashMap;

public class b_2 {
    public final WeakHashMap<Bitmap, Integer> a = new WeakHashMap<>();

    /** Increments the bitmap's reference count. */
    public synchronized void c(Bitmap bitmap) {
        a.merge(bitmap, 1, Integer::sum);
    }
}
