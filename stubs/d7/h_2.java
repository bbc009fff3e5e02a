// Stand-in for Flutter's EventChannel.EventSink.
package d7;

public interface h_2 {
    /**
     * Only success; Flutter's EventSink also declares error and endOfStream.
     */
    void success(Object event);
}
