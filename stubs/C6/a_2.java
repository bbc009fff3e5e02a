// Stand-in for Coil's network callback.
package C6;

import android.net.ConnectivityManager;
import android.net.Network;
import app.dispatch.TaskDispatcher;

public class a_2 extends ConnectivityManager.NetworkCallback {
    public final TaskDispatcher a;
    public final int b;

    public a_2(TaskDispatcher observer, int mode) {
        a = observer;
        b = mode;
    }

    @Override
    public void onAvailable(Network network) {
        TaskDispatcher.updateNetworkState(a, network, true);
    }

    @Override
    public void onLost(Network network) {
        TaskDispatcher.updateNetworkState(a, network, false);
    }
}
