// Stand-in for Guava's ImmutableListMultimap as used by Media3's RtspHeaders.
package m1;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import l4.J_2;
import l4.L_2;
import l4.m0_2;
import l4.r0;

public class q_2 {
    public final r0 x;

    q_2(Map<String, ArrayList<String>> headers) {
        Object[] kv = new Object[headers.size() * 2];
        int i = 0;
        for (Map.Entry<String, ArrayList<String>> e : headers.entrySet()) {
            kv[i++] = e.getKey();
            kv[i++] = L_2.p(e.getValue());
        }
        x = r0.i(headers.size(), kv, null);
    }

    public L_2 g(String name) {
        Object values = x.get(name);
        return values == null ? m0_2.y : (L_2) values;
    }

    /** Appends one "name: value" line per value. */
    void c(J_2 out) {
        for (Object name : x.keySet()) for (Object value : g((String) name)) out.b(String.format(Locale.US, "%s: %s", name, value));
    }
}
