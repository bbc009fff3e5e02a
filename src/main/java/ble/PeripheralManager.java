/*
 * Holds the plugin's Dart callback in a single mutable field.
 */
package ble;

/** BLE peripheral plugin state; callback is null until Dart is attached. */
public class PeripheralManager {
    public BleCallback callback;
}
