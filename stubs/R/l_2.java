// Stand-in for CameraX's SurfaceOutput: an output surface with its format and camera input info.
package R;

import android.view.Surface;

public class l_2 {
    public final Surface a;
    public final int b; // format
    public final B.j c; // camera input info
    public final p_2 d; // output edge

    public l_2(Surface surface, int format, B.j info, p_2 edge) {
        a = surface;
        b = format;
        c = info;
        d = edge;
    }
}
