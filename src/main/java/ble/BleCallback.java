/*
 * Holds the messenger and the channel suffix used to reach the Dart side; both are fixed at
 * construction.
 */
package ble;


/** Dart side of the peripheral plugin; the suffix tells plugin instances' channels apart. */
public class BleCallback {
    public final d7.g_2 messenger;
    public final String channelSuffix;

    public BleCallback(d7.g_2 messenger, String channelSuffix) {
        this.messenger = messenger;
        this.channelSuffix = channelSuffix;
    }
}
