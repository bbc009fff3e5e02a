// Stand-in for CameraX's CameraAccessExceptionCompat.
package v;

import android.hardware.camera2.CameraAccessException;

public class a_2 extends Exception {
    public final int a; // reason

    public a_2(CameraAccessException cause) {
        super(cause.getMessage(), cause);
        a = cause.getReason();
    }
}
