// Stand-in for CameraX's SurfaceOutput.CameraInputInfo.
package B;

import android.graphics.Rect;
import android.util.Size;

public class j {
    public final Size a;
    public final Rect b;
    public final H.O_2 c;
    public final int d;
    public final boolean e;

    public j(Size inputSize, Rect inputCrop, H.O_2 camera, int rotation, boolean mirroring) {
        a = inputSize;
        b = inputCrop;
        c = camera;
        d = rotation;
        e = mirroring;
    }

    @Override
    public String toString() {
        return "CameraInputInfo{size=" + a + ", crop=" + b + ", rotation=" + d + ", mirroring=" + e + "}";
    }
}
