// Stand-in for CameraX's Quirks list.
package B;

import H.T0_2;
import java.util.ArrayList;
import java.util.List;

public class L_2 {
    public final List<T0_2> u;

    public L_2(List<? extends T0_2> quirks) {
        u = new ArrayList<>(quirks);
    }

    // The quirk whose class is exactly c, or null.
    public T0_2 a(Class<?> c) {
        for (T0_2 q : u) {
            if (q.getClass() == c) return q;
        }
        return null;
    }

    // True when a quirk of class c (or a subclass) is present.
    public boolean b(Class<?> c) {
        for (T0_2 q : u) {
            if (c.isInstance(q)) return true;
        }
        return false;
    }
}
