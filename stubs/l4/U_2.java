// Stand-in for Guava's ImmutableSet.
package l4;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public class U_2 extends AbstractSet<Object> {
    public final Object[] a;

    public U_2(Object[] items) {
        // Keeps duplicate and null items, which Guava's sets never hold.
        a = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(a).iterator();
    }

    public Iterator<Object> n_4() {
        return iterator();
    }

    @Override
    public int size() {
        return a.length;
    }
}
