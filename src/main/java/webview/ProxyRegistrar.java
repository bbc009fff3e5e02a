/*
 * Holds the instance manager and messenger that all the webview proxy APIs share, and creates one
 * codec over that instance manager on first use.
 */
package webview;

import instances.InstanceRegistry;

/** Shared state of the webview proxy APIs: instance manager, messenger and their codec. */
public class ProxyRegistrar {
    public final Object instanceManager;
    public final Object messenger;
    d7.z_2 codec;

    public ProxyRegistrar(InstanceRegistry instanceManager, d7.g_2 messenger) {
        this.instanceManager = instanceManager;
        this.messenger = messenger;
    }

    /** Codec that sends native objects as their instance-manager identifiers. */
    public synchronized d7.z_2 codec() {
        if (codec == null) {
            codec = new s7.w_2((InstanceRegistry) instanceManager);
        }
        return codec;
    }
}
