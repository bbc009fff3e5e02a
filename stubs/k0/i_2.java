// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer (also its future).
package k0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike AndroidX, whose completer fails its pending future with FutureGarbageCollectedException
 * when the completer is garbage collected, nothing here completes a future whose completer is
 * dropped, so get() without a timeout then blocks forever.
 */
public class i_2 implements ListenableFuture {
    public Object d; // the resolver's tag
    private int state; // 0 pending, 1 value, 2 failed, 3 cancelled
    private Object value;
    private Throwable error;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    /** Sets the value; false when the future was already completed. */
    public boolean b(Object v) {
        return finish(1, v, null);
    }

    /** Fails the future; false when it was already completed. */
    public boolean c(Throwable t) {
        return finish(2, null, t);
    }

    /** Cancellation listener: runs only if the future gets cancelled. */
    public void a(Runnable r, Executor e) {
        add(new Object[] {r, e, Boolean.TRUE});
    }

    @Override
    public void addListener(Runnable r, Executor e) {
        add(new Object[] {r, e, Boolean.FALSE});
    }

    private void add(Object[] l) {
        synchronized (this) {
            if (state == 0) {
                listeners.add(l);
                return;
            }
        }
        fire(l);
    }

    private void fire(Object[] l) {
        if (l[2] == Boolean.TRUE && state != 3) return;
        ((Executor) l[1]).execute((Runnable) l[0]);
    }

    private boolean finish(int s, Object v, Throwable t) {
        ArrayList<Object[]> run;
        synchronized (this) {
            if (state != 0) return false;
            state = s;
            value = v;
            error = t;
            run = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Object[] l : run) fire(l);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return finish(3, null, null);
    }

    @Override
    public synchronized boolean isCancelled() {
        return state == 3;
    }

    @Override
    public synchronized boolean isDone() {
        return state != 0;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (state == 0) wait();
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (state == 0) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (state == 3) throw new CancellationException();
        if (state == 2) throw new ExecutionException(error);
        return value;
    }

    @Override
    public String toString() {
        return "Completer[" + d + "]";
    }
}
