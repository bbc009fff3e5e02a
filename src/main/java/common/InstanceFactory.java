/*
 * Caches one session per options key. get() calls createSession on the first request for a key and
 * returns the cached session afterwards. The method is synchronized, so concurrent callers asking
 * with equal options get the same instance.
 */
package common;

import java.util.HashMap;

/** Creates one session per options value and reuses it for equal options. */
public abstract class InstanceFactory {
    public final HashMap<Object, Object> instances = new HashMap<>();

    public abstract Object createSession(Object options);

    public synchronized Object get(Object options) {
        Object session = instances.get(options);
        if (session == null) instances.put(options, session = createSession(options));
        return session;
    }
}
