// Stand-in for CameraX's OptionsBundle: options keyed by their id.
package H;

import java.util.LinkedHashMap;
import java.util.Map;

public class R0_2 {
    public final Map<String, Object> u;

    protected R0_2(Map<String, Object> options) {
        u = options;
    }

    // Immutable copy of a mutable config (OptionsBundle.from).
    public static R0_2 t(R0_2 config) {
        return new R0_2(java.util.Collections.unmodifiableMap(new LinkedHashMap<>(config.u)));
    }

    // retrieveOption: the stored value, or the default when the option is absent.
    public Object c(String option, Object defaultValue) {
        return u.containsKey(option) ? u.get(option) : defaultValue;
    }

    @Override
    public String toString() {
        return "OptionsBundle" + u;
    }
}
