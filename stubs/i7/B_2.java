// Stand-in for webview_flutter's Pigeon InstanceManager.
package i7;

import java.util.HashMap;
import java.util.IdentityHashMap;

public class B_2 {
    private final IdentityHashMap<Object, Long> ids = new IdentityHashMap<>();
    private final HashMap<Long, Object> instances = new HashMap<>();
    private long next = 65536; // host-created identifiers start here

    /** addHostCreatedInstance: the instance's identifier. */
    public synchronized long a(Object instance) {
        // Returns the known id when an instance is added again, whereas webview_flutter's manager
        // throws IllegalArgumentException.
        Long id = ids.get(instance);
        if (id == null) {
            id = next++;
            ids.put(instance, id);
            instances.put(id, instance);
        }
        return id;
    }

    public synchronized Object b(long id) {
        return instances.get(id);
    }

    public synchronized Long c(Object instance) {
        return ids.get(instance);
    }

    /** containsInstance */
    public synchronized boolean d(Object instance) {
        return ids.containsKey(instance);
    }
}
