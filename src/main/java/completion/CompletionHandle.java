/*
 * Exposes k0.i_2's b and c as complete and fail, each returning that call's boolean.
 */
package completion;

/** Completer of a future, and the future it completes: the first complete/fail/cancel wins. */
public class CompletionHandle extends k0.i_2 {
    public boolean complete(Object v) {
        return b(v);
    }

    public boolean fail(Throwable t) {
        return c(t);
    }
}
