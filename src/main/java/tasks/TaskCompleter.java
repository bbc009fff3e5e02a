package tasks;

import completion.CompletionHandle;

/** Completion source of a task: the first result or error wins. */
public class TaskCompleter extends CompletionHandle {
    /**
     * complete returns false once any result is set, so a second setResult throws instead of
     * overwriting the first.
     */
    public void setResult(Object result) {
        if (!complete(result)) throw new IllegalStateException("Task is already complete");
    }
}
