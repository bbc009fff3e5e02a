/*
 * Delivers either one event or one error, made of a code, a message and details, to a stream.
 */
package plugin;

/** Receives the events of a stream (EventChannel.EventSink). */
public interface EventSink {
    void success(Object event);

    void error(String code, String message, Object details);
}
