// Stand-in for a Flutter BLE plugin's converters to channel maps.
package a4;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import java.util.HashMap;

public final class A_2 {
    public static HashMap<String, Object> a(BluetoothDevice device) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("address", device.getAddress());
        try {
            m.put("name", device.getName());
            m.put("type", device.getType());
            m.put("bondState", device.getBondState());
        } catch (SecurityException e) {
            m.put("name", null); // no BLUETOOTH_CONNECT permission
        }
        return m;
    }

    public static HashMap<String, Object> b(ScanResult result) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("device", a(result.getDevice()));
        m.put("rssi", result.getRssi());
        m.put("timestampNanos", result.getTimestampNanos());
        m.put("connectable", result.isConnectable());
        return m;
    }
}
