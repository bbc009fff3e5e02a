/*
 * Serializes all model work on one thread. process queues a job per image; the job starts the task
 * once, runs it and reports back through callbackExecutor. close queues the release after
 * everything already waiting.
 */
package processing;

import common.ModelTask;
import image.VisionImage;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a ModelTask on its own worker thread: starts it before the first image, processes images
 * in order and completes each future on the callback executor. close() releases the task.
 */
public class TaskProcessor {
    public final ModelTask task;
    public final Executor callbackExecutor;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Read and written only by jobs on worker, whose single thread makes locking unnecessary.
     */
    public boolean started;

    public TaskProcessor(ModelTask task, Executor callbackExecutor) {
        this.task = task;
        this.callbackExecutor = callbackExecutor;
    }

    public CompletableFuture<Object> process(VisionImage image) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        worker.execute(() -> {
            try {
                if (!started) {
                    // If start throws, started stays false and that image's future fails; the next
                    // image then tries start again.
                    task.start();
                    started = true;
                }
                Object result = task.process(image);
                callbackExecutor.execute(() -> future.complete(result));
            } catch (Throwable error) {
                callbackExecutor.execute(() -> future.completeExceptionally(error));
            }
        });
        return future;
    }

    public void close() {
        // Queued behind every earlier process job, so the release runs after them; shutdown still
        // lets those queued jobs finish but rejects new ones.
        worker.execute(() -> {
            if (started) task.release();
            started = false;
        });
        worker.shutdown();
    }
}
