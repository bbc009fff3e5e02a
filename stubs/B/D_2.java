// Stand-in for CameraX's CameraX instance (init state, lock and shutdown future).
package B;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.Handler;
import android.os.Looper;

public class D_2 {
    public final Object b = new Object();
    public final Handler e = new Handler(Looper.getMainLooper());
    public C_2 o = C_2.UNINITIALIZED;
    public ListenableFuture p = L.m_2.w;
    // Min log level set for this instance, or null when it set none.
    public Integer q;

    public D_2(Integer minLogLevel) {
        q = minLogLevel;
        if (minLogLevel != null) {
            K.i_2.h = minLogLevel;
        }
    }

    // Restores the default min log level if this instance changed it.
    public static void a(Integer minLogLevel) {
        if (minLogLevel != null) {
            K.i_2.h = 3;
        }
    }
}
