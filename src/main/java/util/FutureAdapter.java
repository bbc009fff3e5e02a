package util;

import async.PendingResult;
import completion.CompletionHandle;

/** Builds a PendingResult that a resolver completes through its CompletionHandle. */
public class FutureAdapter {
    public interface Resolver {
        Object attach(CompletionHandle completer) throws Exception;
    }

    public static PendingResult create(Resolver resolver) {
        CompletionHandle h = new CompletionHandle();
        try {
            h.tag = resolver.attach(h);
        } catch (Exception e) {
            h.fail(e);
        }
        return h;
    }
}
