/*
 * Singleton executor backed by one thread, so tasks run one at a time in submission order. The
 * thread is a daemon, so pending tasks never keep the process from exiting.
 */
package common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One daemon thread for background work such as metrics. */
public final class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    public final ExecutorService service = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ml-background");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }
}
