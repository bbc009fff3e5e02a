// Stand-in for CameraX's ProcessCameraProvider state.
package X;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Object a = new Object();
    public Object b; // initialize future
    public ListenableFuture c; // shutdown future
    public B.D_2 e; // CameraX instance
    public Context f;
    public final Map<Object, Object> g = new HashMap<>(); // lifecycle cameras
    public final Map<Object, Object> h = new HashMap<>(); // camera infos
}
