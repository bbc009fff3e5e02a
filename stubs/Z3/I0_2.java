// Stand-in for CameraX's CameraXExecutors.
package Z3;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class I0_2 {
    private static final Executor DIRECT = Runnable::run;
    private static Executor main;

    public static Executor a() {
        return DIRECT;
    }

    /** Main-thread executor: runs at once on the main thread, otherwise posts there. */
    public static synchronized Executor d() {
        if (main == null) {
            Handler h = new Handler(Looper.getMainLooper());
            main = r -> {
                // This runs inline when called on the main thread, while CameraX's main-thread
                // executor always posts.
                if (Looper.getMainLooper().isCurrentThread()) r.run();
                else h.post(r);
            };
        }
        return main;
    }
}
