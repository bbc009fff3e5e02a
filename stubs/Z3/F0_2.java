// Stand-in for CameraX's Threads.
package Z3;

import android.os.Handler;
import android.os.Looper;

public final class F0_2 {
    public static void a() {
        if (!b()) throw new IllegalStateException("Not in application's main thread");
    }

    public static boolean b() {
        return Looper.getMainLooper().isCurrentThread();
    }

    public static void c(Runnable r) {
        if (b()) {
            r.run();
        } else if (!new Handler(Looper.getMainLooper()).post(r)) {
            throw new IllegalStateException("Unable to post to main thread");
        }
    }
}
