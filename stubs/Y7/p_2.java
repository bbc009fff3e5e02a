// Stand-in for the Kotlin stdlib's collectionSizeOrDefault.
package Y7;

import java.util.Collection;

public final class p_2 {
    private p_2() {}

    public static int f(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
