/*
 * build() passes g() to FrozenList.copyOf, which copies it unless it is already a FrozenList.
 * addAll returns this so calls can be chained.
 */
package collect;

/** Collects items for a FrozenList (Guava's list builder: addAll is d, build copies g). */
public class ListBuilder extends l4.J_2 {
    public ListBuilder addAll(Iterable<?> values) {
        d(values);
        return this;
    }

    public FrozenList build() {
        return FrozenList.copyOf(g());
    }
}
