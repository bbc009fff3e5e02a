// Stand-in for CameraX's SurfaceRequest: a consumer provides a Surface, or declines with d().
package R;

import android.util.Size;
import android.view.Surface;

public class r_2 {
    public final Size a; // resolution
    public final H.O_2 b; // camera
    public final boolean c; // primary
    private final o_2 target;

    public r_2(Size resolution, H.O_2 camera, boolean primary, o_2 target) {
        a = resolution;
        b = camera;
        c = primary;
        this.target = target;
    }

    /** provideSurface: true if the surface was taken (the request was still open). */
    public boolean e(Surface surface) {
        // This stub reports success as a boolean return, while CameraX's provideSurface returns
        // nothing and reports the outcome through a result listener.
        return target.a(surface);
    }

    /** willNotProvideSurface: true if this closed the request. */
    public boolean d() {
        return target.b(new IllegalStateException("Surface request will not complete."));
    }
}
