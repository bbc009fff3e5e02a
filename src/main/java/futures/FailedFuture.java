/*
 * Completion handle whose constructor records an int kind and calls fail with the given error.
 */
package futures;

import completion.CompletionHandle;

/** A future that has already failed with the given error. */
public class FailedFuture extends CompletionHandle {
    public final int kind;

    public FailedFuture(Throwable error, int kind) {
        this.kind = kind;
        fail(error);
    }
}
