// Stand-in for CameraX's MutableOptionsBundle.
package H;

import java.util.LinkedHashMap;

public class L0_2 extends R0_2 {
    public L0_2() {
        super(new LinkedHashMap<>());
    }

    // insertOption
    public void x(String option, Object value) {
        // A plain overwrite; CameraX keeps values per priority and can throw on a conflict.
        u.put(option, value);
    }
}
