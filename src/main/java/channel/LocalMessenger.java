package channel;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/** In-process messenger: delivers each message to the handler registered for its channel; no handler replies null. */
public class LocalMessenger implements Messenger {
    public final Map<String, BinaryHandler> handlers = new HashMap<>();

    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryHandler handler;
        synchronized (handlers) {
            handler = handlers.get(channel);
        }
        BinaryReply out = reply != null ? reply : r -> { };
        if (handler == null) {
            out.reply(null);
        } else {
            handler.onMessage(message, out);
        }
    }

    public void setMessageHandler(String channel, BinaryHandler handler) {
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }
}
