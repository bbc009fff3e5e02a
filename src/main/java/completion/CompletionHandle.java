package completion;

import async.PendingResult;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Completer of a future, and the future it completes: the first complete/fail/cancel wins. */
public class CompletionHandle implements PendingResult {
    public Object tag;
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable error;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public boolean complete(Object v) {
        return finish(v, null, false);
    }

    public boolean fail(Throwable t) {
        return finish(null, t, false);
    }

    private boolean finish(Object v, Throwable t, boolean cancel) {
        ArrayList<Object[]> run;
        synchronized (this) {
            if (done) return false;
            done = true;
            value = v;
            error = t;
            cancelled = cancel;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : run) ((Executor) l[1]).execute((Runnable) l[0]);
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return finish(null, new CancellationException("cancelled"), true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) wait();
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (cancelled) throw (CancellationException) error;
        if (error != null) throw new ExecutionException(error);
        return value;
    }

    @Override
    public String toString() {
        return "CompletionHandle[" + tag + "]";
    }
}
