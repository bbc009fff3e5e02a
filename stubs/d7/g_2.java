// Stand-in for Flutter's BinaryMessenger: delivers messages in-process to the handler
// registered for a channel (the Dart side of a test registers its handlers the same way).
package d7;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class g_2 {
    public final HashMap<String, BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> a = new HashMap<>();

    public synchronized void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler) {
        if (handler == null) a.remove(channel);
        else a.put(channel, handler);
    }

    /** Sends message to the channel's handler; with no handler the reply gets null. */
    public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        BiConsumer<ByteBuffer, Consumer<ByteBuffer>> h;
        synchronized (this) {
            h = a.get(channel);
        }
        Consumer<ByteBuffer> r = reply != null ? reply : b -> { };
        // Handler and reply run synchronously on the caller's thread; Flutter's messenger delivers
        // messages asynchronously.
        if (h == null) r.accept(null);
        else h.accept(message, r);
    }
}
