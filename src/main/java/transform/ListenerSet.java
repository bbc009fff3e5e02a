/*
 * Keeps export listeners in a copy-on-write list, so sendEvent walks a snapshot even while
 * listeners are added or removed from other threads.
 */
package transform;

import events.ErrorEvent;
import java.util.concurrent.CopyOnWriteArrayList;

/** The transformer's export listeners. */
public class ListenerSet {
    public final CopyOnWriteArrayList<ExportListener> listeners = new CopyOnWriteArrayList<>();

    /** Sends the event to every listener; eventFlag identifies the event kind (-1: unset). */
    public void sendEvent(int eventFlag, ErrorEvent event) {
        for (ExportListener l : listeners) {
            event.invoke(l);
        }
    }
}
