// Stand-in for Play services Tasks' Task: holds one result or exception.
package i4;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class j {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** The result; throws IllegalStateException before completion, wraps a failure. */
    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // Play services throws RuntimeExecutionException here; this stub throws a plain
        // RuntimeException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public j addOnCompleteListener(e_2 listener) {
        // Runs the listener on whichever thread completes the task, or at once here; Play services
        // uses the main thread.
        return addOnCompleteListener(Runnable::run, listener);
    }

    public j addOnCompleteListener(Executor executor, e_2 listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(new Object[] {executor, listener});
                return this;
            }
        }
        executor.execute(() -> listener.v(this));
        return this;
    }

    /** Completes once; false if already complete. */
    boolean complete(Object value, Exception e) {
        ArrayList<Object[]> run;
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : run) ((Executor) l[0]).execute(() -> ((e_2) l[1]).v(this));
        return true;
    }
}
