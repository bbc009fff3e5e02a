// Stand-in for AndroidX lifecycle's CreationExtras.
package P0;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class b_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
