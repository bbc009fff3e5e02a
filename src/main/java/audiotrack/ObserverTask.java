/*
 * Runnable that hands its stored value to the observer's onNewData. kind is stored, but run()
 * never reads it, so every kind behaves the same.
 */
package audiotrack;

import dispatch.StateObserver;

/** Tells an observer a value on the observer's executor. */
public class ObserverTask implements Runnable {
    public final int kind;
    public final StateObserver observer;
    public final Object value;

    public ObserverTask(int kind, StateObserver observer, Object value) {
        this.kind = kind;
        this.observer = observer;
        this.value = value;
    }

    public void run() {
        observer.onNewData(value);
    }
}
