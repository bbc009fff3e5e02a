// Stand-in for Play services cloud-messaging's Rpc: pending requests by key.
package F3;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map<String, Object> a = new HashMap<>();
}
