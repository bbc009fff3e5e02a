/*
 * Single-method observer; ObserverTask calls onNewData with the value it stores.
 */
package dispatch;

/** Observer of an ObservableValue; told each new value on its executor. */
public interface StateObserver {
    void onNewData(Object value);
}
