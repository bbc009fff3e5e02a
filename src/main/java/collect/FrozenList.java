/*
 * Fixed-size list over an array. The AbstractList defaults make set, add and remove throw
 * UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Immutable list. */
public final class FrozenList extends AbstractList<Object> implements RandomAccess {
    final Object[] items;

    FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(Collection<?> c) {
        // A FrozenList argument is returned as it is, not copied; any other collection is copied
        // through toArray.
        return c instanceof FrozenList ? (FrozenList) c : new FrozenList(c.toArray());
    }

    public Object get(int i) {
        return items[i];
    }

    public int size() {
        return items.length;
    }
}
