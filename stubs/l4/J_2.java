// Stand-in for Guava's ImmutableList.Builder.
package l4;

import java.util.ArrayList;
import java.util.Objects;

public class J_2 {
    private final ArrayList<Object> a = new ArrayList<>();

    public J_2 b(Object item) {
        a.add(Objects.requireNonNull(item));
        return this;
    }

    public J_2 d(Iterable<?> items) {
        for (Object o : items) b(o);
        return this;
    }

    public m0_2 g() {
        return new m0_2(a.toArray(), a.size());
    }
}
