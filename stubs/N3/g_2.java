// Stand-in for a Play services binder proxy.
package N3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class g_2 {
    public final IBinder d; // remote
    public final String e; // interface descriptor

    public g_2(IBinder remote, String descriptor) {
        d = remote;
        e = descriptor;
    }

    /** One-way transaction of data with the given code; data is recycled. */
    public void h(Parcel data, int code) throws RemoteException {
        try {
            d.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
