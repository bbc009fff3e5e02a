package channel;

import java.nio.ByteBuffer;

/** Carries encoded channel messages to the handler registered under the channel's name (BinaryMessenger). */
public interface Messenger {
    void send(String channel, ByteBuffer message, BinaryReply reply);

    void setMessageHandler(String channel, BinaryHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
