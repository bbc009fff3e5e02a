package instances;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/** Pairs native objects with the identifiers Dart knows them by (pigeon instance manager). */
public class InstanceRegistry {
    final Map<Object, Long> ids = new IdentityHashMap<>();
    final Map<Long, Object> objects = new HashMap<>();
    // Identifiers made on this side start above the range Dart uses.
    long nextId = 65536;

    public synchronized boolean containsInstance(Object instance) {
        return ids.containsKey(instance);
    }

    /** The instance's identifier, registering the instance first when it is new. */
    public synchronized long identifierFor(Object instance) {
        Long id = ids.get(instance);
        if (id == null) {
            id = nextId++;
            ids.put(instance, id);
            objects.put(id, instance);
        }
        return id;
    }

    public synchronized Object getInstance(long id) {
        return objects.get(id);
    }
}
