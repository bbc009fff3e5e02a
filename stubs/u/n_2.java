// Stand-in for a camera2 capture-result listener.
package u;

import android.hardware.camera2.TotalCaptureResult;

public interface n_2 {
    /** True once the listener is done and can be removed. */
    boolean a(TotalCaptureResult result);
}
