// Stand-in for CameraX's HandlerScheduledFuture: runs a Callable on a Handler after a delay.
package K;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.Handler;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public class d_2 implements Runnable {
    // The completer, set by the resolver and taken once the task has run or been cancelled.
    public final AtomicReference<k0.i_2> u = new AtomicReference<>();
    public final Handler v;
    public final Callable w;
    // The future completed with the Callable's result.
    public final ListenableFuture x;

    public d_2(Handler handler, long delayMillis, Callable callable) {
        v = handler;
        w = callable;
        x = Z3.C7_2.a(new app.dispatch.TaskDispatcher(handler, callable, this, 0));
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        k0.i_2 completer = u.getAndSet(null);
        if (completer == null) return;
        try {
            completer.b(w.call());
        } catch (Exception e) {
            completer.c(e);
        }
    }
}
