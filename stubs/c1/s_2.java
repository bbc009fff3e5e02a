// Stand-in for Media3's ListenerSet: each event goes to every listener.
package c1;

import java.util.concurrent.CopyOnWriteArrayList;

public class s_2 {
    public final CopyOnWriteArrayList<V0.i_2> a = new CopyOnWriteArrayList<>();
    public int b = -1; // last event flag

    public void e(int flag, Object event) {
        b = flag;
        // Events go out at once, without queueing, while Media3 defers events sent from inside
        // listeners.
        for (V0.i_2 l : a) l.accept(event);
    }
}
