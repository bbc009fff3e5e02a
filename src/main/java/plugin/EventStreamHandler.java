/*
 * Pairs an action name with its sink; eventSink stays null until something assigns it.
 */
package plugin;

/** A network-service action that reports to Dart through an event sink while one listens. */
public class EventStreamHandler {
    public final String name;
    public EventSink eventSink;

    public EventStreamHandler(String name) {
        this.name = name;
    }
}
