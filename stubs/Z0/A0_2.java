// Stand-in for Media3's VideoFrameProcessingTaskExecutor.
package Z0;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class A0_2 {
    private final Executor executor;
    private final ArrayDeque<Runnable> urgent = new ArrayDeque<>();

    public A0_2(Executor executor) {
        this.executor = executor;
    }

    /** Submits a task; high-priority tasks run before normal ones still waiting. */
    public void f(Runnable task, boolean highPriority) {
        // Failures propagate to the executor here, while Media3's executor reports them to its
        // error listener.
        if (!highPriority) {
            executor.execute(() -> { drain(); task.run(); });
            return;
        }
        synchronized (urgent) {
            urgent.add(task);
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable r;
            synchronized (urgent) {
                r = urgent.poll();
            }
            if (r == null) return;
            r.run();
        }
    }
}
