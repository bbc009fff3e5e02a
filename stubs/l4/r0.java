// Stand-in for Guava's RegularImmutableMap (insertion-ordered).
package l4;

public class r0 {
    public final Object[] a;
    public final int b;

    r0(Object[] keysAndValues, int n) {
        a = keysAndValues;
        b = n;
    }

    /** n entries from alternating keys and values. */
    public static r0 i(int n, Object[] keysAndValues, Object unused) {
        // Unlike Guava, which rejects duplicate keys when the map is built, this keeps them, and
        // get() returns the value of the first match.
        return new r0(keysAndValues, n);
    }

    public Object get(Object key) {
        for (int k = 0; k < b; k++) if (a[2 * k].equals(key)) return a[2 * k + 1];
        return null;
    }

    public U_2 keySet() {
        Object[] keys = new Object[b];
        for (int k = 0; k < b; k++) keys[k] = a[2 * k];
        return new U_2(keys);
    }
}
