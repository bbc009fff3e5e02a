// Stand-in for the Kotlin stdlib's CollectionsKt (listOf).
package Y7;

import java.util.Arrays;
import java.util.List;

public final class o_2 {
    private o_2() {}

    public static List<Object> d(Object... items) {
        return items.length == 0 ? List.of() : Arrays.asList(items);
    }
}
