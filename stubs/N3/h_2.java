// Stand-in for a Play services callback stub that completes a task from a binder reply.
package N3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class h_2 extends Binder implements IInterface {
    public final int u;
    public final i4.k_2 v;

    public h_2(int variant, i4.k_2 source) {
        u = variant;
        v = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Code 1 carries a status code: 0 sets a null result, any other fails the task. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) return false;
        int status = data.readInt();
        if (status == 0) v.b(null);
        else v.a(new IllegalStateException("Status " + status));
        return true;
    }
}
