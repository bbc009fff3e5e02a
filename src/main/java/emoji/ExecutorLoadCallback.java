/*
 * Decorates a LoadCallback so that the pool is shut down after either outcome has been passed on.
 */
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes the outcome on, then shuts the loading pool down. */
public class ExecutorLoadCallback extends LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor pool;

    public ExecutorLoadCallback(LoadCallback callback, ThreadPoolExecutor pool) {
        this.callback = callback;
        this.pool = pool;
    }

    public void onLoaded(Object repo) {
        // The finally block shuts the pool down even if the wrapped callback throws; the exception
        // still propagates to the caller.
        try {
            callback.onLoaded(repo);
        } finally {
            pool.shutdown();
        }
    }

    public void onFailed(Throwable t) {
        try {
            callback.onFailed(t);
        } finally {
            pool.shutdown();
        }
    }
}
