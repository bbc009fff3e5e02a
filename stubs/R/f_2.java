// Stand-in for CameraX's DefaultSurfaceProcessor: runs tasks on its GL thread until released.
package R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class f_2 {
    public final AtomicBoolean y = new AtomicBoolean(false); // release requested
    public final List<l_2> a = new ArrayList<>(); // output surfaces
    private final ExecutorService gl = Executors.newSingleThreadExecutor(r -> new Thread(r, "GL Thread"));

    /** Runs task on the GL thread, or onFailure if released or the thread rejects it. */
    public void b(Runnable task, Runnable onFailure) {
        try {
            gl.execute(() -> {
                if (y.get()) onFailure.run();
                else task.run();
            });
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }

    /** onOutputSurface */
    public void d(l_2 output) {
        // The failure path does nothing in this stub, whereas CameraX's DefaultSurfaceProcessor
        // closes the surface output when the task cannot run.
        b(() -> { synchronized (a) { a.add(output); } }, () -> {});
    }

    /** release */
    public void e() {
        if (y.getAndSet(true)) return;
        gl.execute(() -> { synchronized (a) { a.clear(); } });
        gl.shutdown();
    }
}
