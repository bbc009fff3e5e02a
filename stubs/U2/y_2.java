// Stand-in for Coil's StrongMemoryCache.
package U2;

import android.graphics.Bitmap;

public interface y_2 {
    void c(int level);

    q_2 e(l_2 key);

    void u(l_2 key, Bitmap bitmap, boolean isSampled);
}
