package util;

import completion.CompletionHandle;

/** Builds a p4.w_2 that a resolver completes through its CompletionHandle. */
public class FutureAdapter {
    public interface Resolver {
        Object attach(CompletionHandle completer) throws Exception;
    }

    public static p4.w_2 create(Resolver resolver) {
        CompletionHandle h = new CompletionHandle();
        try {
            h.d = resolver.attach(h);
        } catch (Exception e) {
            h.fail(e);
        }
        return h;
    }
}
