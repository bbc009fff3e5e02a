// Stand-in for Play services' RemoteCall.
package I3;

import android.os.RemoteException;

public interface m_2 {
    void accept(Object client, Object source) throws RemoteException;
}
