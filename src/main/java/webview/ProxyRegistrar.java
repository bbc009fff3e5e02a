package webview;

import channel.MessageCodec;
import channel.Messenger;
import channel.StandardCodec;
import instances.InstanceRegistry;

/** Shared state of the webview proxy APIs: instance manager, messenger and their codec. */
public class ProxyRegistrar {
    public final Object instanceManager;
    public final Object messenger;
    MessageCodec codec;

    public ProxyRegistrar(InstanceRegistry instanceManager, Messenger messenger) {
        this.instanceManager = instanceManager;
        this.messenger = messenger;
    }

    /** Codec that sends native objects as their instance-manager identifiers. */
    public synchronized MessageCodec codec() {
        if (codec == null) {
            codec = new StandardCodec((InstanceRegistry) instanceManager);
        }
        return codec;
    }
}
