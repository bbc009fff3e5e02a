/*
 * Holds a mutable current value and maps each observer to the executor it should be notified on.
 * LinkedHashMap keeps observers in registration order, and each observer can have only one
 * executor.
 */
package encoder;

import dispatch.StateObserver;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** A value whose observers are told its changes, each on its own executor. */
public class ObservableValue {
    public final Map<StateObserver, Executor> observers = new LinkedHashMap<>();
    public Object current;

    public ObservableValue(Object current) {
        this.current = current;
    }
}
