package futures;

import async.PendingResult;
import completion.CompletionHandle;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Helpers for PendingResult futures. */
public class FutureUtil {
    /** Tells cb the outcome of future, on executor, once it is done. */
    public static void addCallback(PendingResult future, FutureCallback cb, Executor executor) {
        future.addListener(() -> {
            Object v;
            try {
                v = future.get();
            } catch (ExecutionException e) {
                cb.onFailure(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                cb.onFailure(e);
                return;
            }
            cb.onSuccess(v);
        }, executor);
    }

    /** A future with the source's outcome, whose cancellation leaves the source running. */
    public static PendingResult nonCancellable(PendingResult source) {
        if (source.isDone()) return source;
        CompletionHandle out = new CompletionHandle();
        addCallback(source, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                out.complete(result);
            }

            @Override
            public void onFailure(Throwable t) {
                if (t instanceof CancellationException) out.cancel(false);
                else out.fail(t);
            }
        }, Runnable::run);
        return out;
    }
}
