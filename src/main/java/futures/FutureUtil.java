/*
 * Adapts listenable futures in two ways. One helper forwards a future's outcome to a
 * FutureCallback. The other wraps a pending future in a fresh completion handle.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import completion.CompletionHandle;
import java.util.concurrent.Executor;

/** Helpers for listenable futures (ListenableFuture). */
public class FutureUtil {
    /** Tells cb the outcome of future, on executor, once it is done. */
    public static void addCallback(ListenableFuture future, FutureCallback cb, Executor executor) {
        // The anonymous adapter routes the value hook a to onSuccess and the throwable hook g to
        // onFailure, and passes cb and executor along unchanged.
        L.k_2.a(future, new L.c_2() {
            public void a(Object result) {
                cb.onSuccess(result);
            }

            public void g(Throwable t) {
                cb.onFailure(t);
            }
        }, executor);
    }

    /** A future with the source's outcome, whose cancellation leaves the source running. */
    public static ListenableFuture nonCancellable(ListenableFuture source) {
        // A source that is already done is returned as it is, since there is nothing left to
        // propagate.
        if (source.isDone()) return source;
        CompletionHandle out = new CompletionHandle();
        L.k_2.g(source, out);
        return out;
    }
}
