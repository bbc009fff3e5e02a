// Stand-in for CameraX's Camera2PresenceSrc: publishes the camera list or the error.
package u;

import java.util.List;

public class X_2 {
    public final Z_2 z;
    public List<B.v_2> a; // last data
    public B.A_2 b; // last error

    public X_2(Z_2 manager) {
        z = manager;
    }

    public void e(List<B.v_2> data, B.A_2 error) {
        a = data;
        b = error;
    }
}
