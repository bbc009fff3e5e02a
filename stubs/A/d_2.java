// Stand-in for a CameraX main-thread task runnable (shutdown and release parts).
package A;

import app.dispatch.TaskDispatcher;

public class d_2 implements Runnable {
    public final Object a;
    public final int b;

    public d_2(Object target, int kind) {
        a = target;
        b = kind;
    }

    @Override
    public void run() {
        if (b == 22) {
            // Provider shutdown on the main thread: unbind all use cases.
            X.d_2 provider = (X.d_2) a;
            synchronized (provider.a) {
                provider.g.clear();
            }
        } else if (b == 14) {
            // Node release: close every output edge.
            R.s_2 outputs = (R.s_2) ((TaskDispatcher) a).getTertiary();
            if (outputs != null) {
                for (R.p_2 edge : outputs.values()) edge.close();
            }
        }
    }
}
