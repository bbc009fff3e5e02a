// Stand-in for a Flutter BLE plugin's broadcast receiver: last device, last scan result, adapter state.
package t6;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;

public class f_2 extends BroadcastReceiver {
    public BluetoothDevice e;
    public ScanResult g;
    public Object d = BluetoothAdapter.STATE_OFF;

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device != null) e = device;
        ArrayList<ScanResult> results = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
        if (results != null && !results.isEmpty()) g = results.get(results.size() - 1);
        if (intent.hasExtra(BluetoothAdapter.EXTRA_STATE)) d = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
    }
}
