// Stand-in for CameraX's Camera2CameraImpl (use-case attach state and session config).
package u;

import android.util.Log;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class C_2 {
    public final String a;
    public final Y_2 u_3 = new Y_2();
    /** Use cases in the current session config: attached and active. */
    public final ArrayList<String> b = new ArrayList<>();

    public C_2(String cameraId) {
        a = cameraId;
    }

    public void v(String message, Throwable t) {
        Log.d("Camera2CameraImpl", "{Camera@" + a + "} " + message, t);
    }

    /** updateCaptureSessionConfig */
    public void L() {
        b.clear();
        for (Map.Entry<String, H.w1_2> e : ((LinkedHashMap<String, H.w1_2>) u_3.w).entrySet()) {
            if (e.getValue().e && e.getValue().f) b.add(e.getKey());
        }
        v(b.isEmpty() ? "No active use cases, session config cleared" : "Session config: " + b, null);
    }
}
