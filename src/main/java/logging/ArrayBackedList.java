/*
 * Read-only list that exposes a prefix of an array without copying it.
 */
package logging;

import java.util.ListIterator;

/** Immutable list over the first size items of an array. */
public final class ArrayBackedList extends ListBase {
    public final Object[] items;
    public final int size;

    public ArrayBackedList(Object[] items, int size) {
        // Size may equal the array length but not exceed it, and a size of 0 gives an empty list.
        if (size < 0 || size > items.length) throw new IndexOutOfBoundsException("size " + size);
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int i) {
        // Bounds are checked against size rather than the array length, so slots beyond size stay
        // hidden.
        if (i < 0 || i >= size) throw new IndexOutOfBoundsException("index " + i + ", size " + size);
        return items[i];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        // Empty lists share one iterator; any other list gets a new iterator starting at index.
        return size == 0 ? EMPTY_ITERATOR : new ReadOnlyIterator(items, size, index);
    }
}
