/*
 * Abstract base that gives immutable lists one shared empty iterator.
 */
package logging;

import java.util.AbstractList;

/** Immutable list base. */
public abstract class ListBase extends AbstractList<Object> {
    public static final ReadOnlyIterator EMPTY_ITERATOR = new ReadOnlyIterator(new Object[0], 0, 0);
}
