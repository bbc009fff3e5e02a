// Stand-in for a Media3 handler-backed Executor.
package a1;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class D_2 implements Executor {
    public final Handler a;
    public final int b;

    public D_2(Handler handler, int mode) {
        a = handler;
        b = mode;
    }

    @Override
    public void execute(Runnable command) {
        if (!a.post(command)) throw new RejectedExecutionException(a + " is shutting down");
    }
}
