// Stand-in for AndroidX Lifecycle's ViewModelStore.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class X_2 {
    public final Map<String, Object> a = new LinkedHashMap<>();
}
