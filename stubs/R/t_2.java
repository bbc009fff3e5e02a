// Stand-in for CameraX's StreamSpec; i() gives a builder copy of the same type, a() builds it.
package R;

import android.util.Size;

public class t_2 {
    public Size v; // resolution

    public t_2(Size resolution) {
        v = resolution;
    }

    public Size f() {
        return v;
    }

    public t_2 i() {
        return new t_2(v);
    }

    public t_2 a() {
        if (v == null) throw new IllegalStateException("Missing required properties: resolution");
        return new t_2(v);
    }

    @Override
    public String toString() {
        return "StreamSpec{resolution=" + v + "}";
    }
}
