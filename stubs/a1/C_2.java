// Stand-in for Media3's audio-output device-id change listener.
package a1;

import java.util.function.IntConsumer;

public class C_2 implements IntConsumer {
    public final app.dispatch.TaskDispatcher a;

    public C_2(app.dispatch.TaskDispatcher owner) {
        a = owner;
    }

    /** The device id goes to the registration's audio sink (kind 23 keeps it in tertiary). */
    @Override
    public void accept(int deviceId) {
        ((E_2) a.getTertiary()).x = deviceId;
    }
}
