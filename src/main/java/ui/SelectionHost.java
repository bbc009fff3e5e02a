/*
 * Keeps a cache of item details ordered by position and a row list copied from it. refresh()
 * rebuilds the rows only while needsRefresh is set, then clears that flag.
 */
package ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Shows the cached item details; refresh() rebuilds the rows when the cache changed. */
public class SelectionHost {
    public final Controller controller = new Controller();
    public boolean needsRefresh;
    public List<Object> rows = new ArrayList<>();
    public int refreshCount;

    public void refresh() {
        if (needsRefresh) {
            // TreeMap values come out in ascending key order, so the rows follow item positions;
            // for example, details cached at positions 5 and 3 become rows in the order 3, 5.
            rows = new ArrayList<>(controller.cache.entries.values());
            needsRefresh = false;
        }
        // Incremented on every call, including calls that rebuild nothing, so it counts calls
        // rather than rebuilds.
        refreshCount++;
    }

    public static class Controller {
        public final Cache cache = new Cache();
    }

    /** Item details by position. */
    public static class Cache {
        public final Map<Integer, Object> entries = new TreeMap<>();
    }
}
