// Stand-in for Coil's MemoryCache.Key.
package U2;

/**
 * Has no extras map, unlike Coil's key.
 */
public class l_2 {
    public final String a;

    public l_2(String key) {
        a = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && a.equals(((l_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Key(" + a + ")";
    }
}
