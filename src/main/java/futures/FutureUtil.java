package futures;

import completion.CompletionHandle;
import java.util.concurrent.Executor;

/** Helpers for listenable futures (p4.w_2). */
public class FutureUtil {
    /** Tells cb the outcome of future, on executor, once it is done. */
    public static void addCallback(p4.w_2 future, FutureCallback cb, Executor executor) {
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
    public static p4.w_2 nonCancellable(p4.w_2 source) {
        if (source.isDone()) return source;
        CompletionHandle out = new CompletionHandle();
        L.k_2.g(source, out);
        return out;
    }
}
