// Stand-in for Coil's WeakMemoryCache: bitmaps held by weak references.
package U2;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class C_2 {
    private final HashMap<Object, Object[]> m = new HashMap<>();

    /** get: the value while its bitmap is still reachable, else null. */
    public synchronized q_2 a(l_2 key) {
        Object[] e = m.get(key);
        Bitmap b = e == null ? null : ((WeakReference<Bitmap>) e[0]).get();
        if (b == null) {
            m.remove(key);
            return null;
        }
        return new r_2(b, (Boolean) e[1], (Integer) e[2]);
    }

    /** set. */
    public synchronized void b(l_2 key, Bitmap bitmap, boolean isSampled, int size) {
        // This stub keeps one entry per key, so a new set replaces the old one, while Coil keeps
        // several per key and answers the largest one still reachable.
        m.put(key, new Object[] {new WeakReference<>(bitmap), isSampled, size});
    }
}
