// Stand-in for Coil's SystemCallbacks (network state of an image loader).
package a3;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class i_2 {
    public final Reference v; // the image loader
    public V2.b_2 w; // network observer, if any
    public volatile boolean x = true; // online
    public boolean y; // shut down

    public i_2(Object imageLoader) {
        v = new WeakReference<>(imageLoader);
    }

    /** Shutdown: stops observing the network once. */
    public synchronized void a() {
        if (y) return;
        y = true;
        // Unlike Coil's shutdown, this unregisters no component callbacks.
        if (w != null) w.shutdown();
    }
}
