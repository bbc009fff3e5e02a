// Stand-in for CameraX's SurfaceEdge.SettableSurface: the edge's surface, as a future.
package R;

import com.google.common.util.concurrent.ListenableFuture;

import android.view.Surface;

public class o_2 {
    private k0.i_2 completer;
    private final ListenableFuture future = Z3.C7_2.a(c -> {
        completer = c;
        return "SettableSurface";
    });
    public Surface d; // the provided surface
    public boolean e; // settled

    public ListenableFuture c() {
        return future;
    }

    synchronized boolean a(Surface surface) {
        if (e) return false;
        e = true;
        d = surface;
        return completer.b(surface);
    }

    synchronized boolean b(Throwable error) {
        if (e) return false;
        e = true;
        return completer.c(error);
    }
}
