/*
 * Queues tasks and keeps at most one drain loop scheduled on the delegate at a time. The running
 * flag records whether a drain is pending or active.
 */
package corelog;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time, in submission order, on a delegate executor. */
public class SerialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            // A drain is already scheduled and will pick this task up, so only the first task
            // after an idle period schedules a new one.
            if (running) return;
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                // running is cleared under the same lock as the poll. A task added just after that
                // sees running as false and schedules a fresh drain, so no task is left stranded.
                if (next == null) {
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                CameraLog.error("SequentialExecutor", "Task failed", e);
            }
        }
    }
}
