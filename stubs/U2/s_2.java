// Stand-in for androidx's LruCache as used by Coil's strong memory cache.
package U2;

import app.dispatch.TaskDispatcher;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class s_2 {
    /** Access-ordered map: the first entry is the least recently used. */
    public static final class M {
        public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>(0, 0.75f, true);
    }

    public final int a; // maxSize in bytes
    public final M b = new M();
    public final Object c = new Object(); // lock
    public int d; // current size
    private final TaskDispatcher e; // owner; its primary is the weak cache

    public s_2(TaskDispatcher owner, int maxSize) {
        if (maxSize <= 0) throw new IllegalArgumentException("maxSize <= 0");
        e = owner;
        a = maxSize;
    }

    /** entryRemoved: an evicted or replaced value moves to the weak cache. */
    public void a(Object key, Object old, Object replacement) {
        r_2 v = (r_2) old;
        ((C_2) e.getPrimary()).b((l_2) key, v.a, v.b, v.c);
    }

    public Object b(Object key) {
        synchronized (c) {
            return b.a.get(key);
        }
    }

    public Object c(Object key, Object value) {
        Object prev;
        synchronized (c) {
            d += d(key, value);
            prev = b.a.put(key, value);
            if (prev != null) d -= d(key, prev);
        }
        if (prev != null) a(key, prev, value);
        f(a);
        return prev;
    }

    /** sizeOf. */
    public int d(Object key, Object value) {
        return ((r_2) value).c;
    }

    /** trimToSize; -1 evicts everything. */
    public void f(int max) {
        while (true) {
            Object k, v;
            synchronized (c) {
                // This stub never checks that the size matches the entries, unlike androidx
                // LruCache, which throws IllegalStateException when the size goes negative or the
                // map is empty while the size is not zero.
                if (d <= max || b.a.isEmpty()) return;
                Iterator<Map.Entry<Object, Object>> it = b.a.entrySet().iterator();
                Map.Entry<Object, Object> eldest = it.next();
                k = eldest.getKey();
                v = eldest.getValue();
                it.remove();
                d -= d(k, v);
            }
            a(k, v, null);
        }
    }
}
