// Stand-in for CameraX's Futures helpers (addCallback, propagate, transformAsync).
package L;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class k_2 {
    // Calls callback.a(value) or callback.g(cause) on executor once future completes.
    public static void a(ListenableFuture future, c_2 callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.g(e.getCause() != null ? e.getCause() : e);
                return;
            } catch (InterruptedException | RuntimeException | Error e) {
                callback.g(e);
                return;
            }
            callback.a(value);
        }, executor);
    }

    // Completes completer with future's outcome.
    public static void g(ListenableFuture future, k0.i_2 completer) {
        a(future, new c_2() {
            public void a(Object result) {
                completer.b(result);
            }

            public void g(Throwable t) {
                if (t instanceof java.util.concurrent.CancellationException) {
                    completer.cancel(false);
                } else {
                    completer.c(t);
                }
            }
        }, Runnable::run);
    }

    // A future of fn(value of input); fn returns a ListenableFuture (an AsyncFunction).
    public static ListenableFuture j(ListenableFuture input, Function fn, Executor executor) {
        // Cancelling the returned future leaves input and the inner future running here, while
        // CameraX's transformAsync cancels them too.
        return Z3.C7_2.a(completer -> {
            a(input, new c_2() {
                public void a(Object result) {
                    try {
                        k_2.g((ListenableFuture) fn.apply(result), completer);
                    } catch (RuntimeException e) {
                        completer.c(e);
                    }
                }

                public void g(Throwable t) {
                    completer.c(t);
                }
            }, executor);
            return "transformAsync[" + input + "]";
        });
    }
}
