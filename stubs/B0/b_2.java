// Stand-in for CameraX's HandlerScheduledFuture cancellation runnable.
package B0;

import android.os.Handler;
import app.dispatch.TaskDispatcher;

public class b_2 implements Runnable {
    public final TaskDispatcher a;
    public final int b;

    public b_2(TaskDispatcher resolver, int mode) {
        a = resolver;
        b = mode;
    }

    @Override
    public void run() {
        // On cancel: drop the completer and the pending handler callback.
        K.d_2 future = (K.d_2) a.getTertiary();
        future.u.set(null);
        if (a.getPrimary() instanceof Handler) ((Handler) a.getPrimary()).removeCallbacks(future);
    }
}
