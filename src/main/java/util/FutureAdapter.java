/*
 * Hands a new completion handle to the resolver and stores whatever attach returns in the handle.
 * If attach throws, the handle is failed with that exception; either way the handle itself is
 * returned as the future.
 */
package util;

import com.google.common.util.concurrent.ListenableFuture;

import completion.CompletionHandle;

/** Builds a ListenableFuture that a resolver completes through its CompletionHandle. */
public class FutureAdapter {
    public interface Resolver {
        Object attach(CompletionHandle completer) throws Exception;
    }

    public static ListenableFuture create(Resolver resolver) {
        CompletionHandle h = new CompletionHandle();
        try {
            h.d = resolver.attach(h);
        } catch (Exception e) {
            h.fail(e);
        }
        return h;
    }
}
