/*
 * Two-way cursor over the first size slots of an array. index sits between elements, so next reads
 * items[index] and then advances, while previous steps back and then reads. Every mutating method
 * throws.
 */
package logging;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** List iterator over an array slice that refuses changes. */
public class ReadOnlyIterator implements ListIterator<Object> {
    public final Object[] items;
    public final int size;
    public int index;

    public ReadOnlyIterator(Object[] items, int size, int index) {
        this.items = items;
        this.size = size;
        this.index = index;
    }

    public boolean hasNext() { return index < size; }
    public boolean hasPrevious() { return index > 0; }
    public int nextIndex() { return index; }
    public int previousIndex() { return index - 1; }

    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // For example, at index 2 next returns items[2] and leaves index 3, and previous would
        // then return items[2] again.
        return items[index++];
    }

    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return items[--index];
    }

    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object o) { throw new UnsupportedOperationException(); }
    public void add(Object o) { throw new UnsupportedOperationException(); }
}
