// Stand-in for CameraX's CameraIdentifier.
package B;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class v_2 {
    public final List a;
    public final Object b;

    public v_2(List cameraIds, Object compatibilityId) {
        a = new ArrayList<>(cameraIds);
        b = compatibilityId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v_2 && a.equals(((v_2) o).a) && Objects.equals(b, ((v_2) o).b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "CameraIdentifier" + a;
    }
}
