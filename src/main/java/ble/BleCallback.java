package ble;

import channel.Messenger;

/** Dart side of the peripheral plugin; the suffix tells plugin instances' channels apart. */
public class BleCallback {
    public final Messenger messenger;
    public final String channelSuffix;

    public BleCallback(Messenger messenger, String channelSuffix) {
        this.messenger = messenger;
        this.channelSuffix = channelSuffix;
    }
}
