// Stand-in for Guava's ImmutableList.
package l4;

import java.util.AbstractList;
import java.util.Collection;

public abstract class L_2<E> extends AbstractList<E> {

    /** copyOf */
    public static m0_2 p(Collection c) {
        // Keeps null elements; Guava's copyOf throws NullPointerException.
        return c instanceof m0_2 ? (m0_2) c : new m0_2(c.toArray(), c.size());
    }
}
