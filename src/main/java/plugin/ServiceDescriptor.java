/*
 * Holds a network service's fields and flattens them through describe into a string-keyed map.
 */
package plugin;

import java.util.HashMap;
import java.util.Map;

/** A network service: name, type, port, host and TXT attributes. */
public class ServiceDescriptor {
    public final String name;
    public final String type;
    public final int port;
    public final String host;
    public final Map<String, String> attributes;

    public ServiceDescriptor(String name, String type, int port, String host, Map<String, String> attributes) {
        this.name = name;
        this.type = type;
        this.port = port;
        this.host = host;
        this.attributes = attributes;
    }

    /** The service as a map whose keys start with prefix. */
    public Map<String, Object> describe(String prefix) {
        // Each call builds a new HashMap. With the prefix "service." the keys become service.name,
        // service.type, service.port, service.host and service.attributes; an empty prefix gives
        // the bare names.
        Map<String, Object> m = new HashMap<>();
        m.put(prefix + "name", name);
        m.put(prefix + "type", type);
        // port is boxed to an Integer; attributes goes in as the same map object, not a copy.
        m.put(prefix + "port", port);
        m.put(prefix + "host", host);
        m.put(prefix + "attributes", attributes);
        return m;
    }
}
