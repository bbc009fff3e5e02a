package collect;

import java.util.ArrayList;

/** Collects items for a FrozenList. */
public class ListBuilder {
    final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder addAll(Iterable<?> values) {
        for (Object v : values) {
            items.add(v);
        }
        return this;
    }

    public FrozenList build() {
        return FrozenList.copyOf(items);
    }
}
