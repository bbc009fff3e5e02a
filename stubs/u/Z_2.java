// Stand-in for CameraX's CameraManagerCompat.
package u;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class Z_2 {
    public final CameraManager a;

    public Z_2(CameraManager manager) {
        a = manager;
    }

    /** getCameraIdList */
    public String[] c() throws v.a_2 {
        try {
            return a.getCameraIdList();
        } catch (CameraAccessException e) {
            throw new v.a_2(e);
        }
    }
}
