// Stand-in for Media3's audio sink (playback looper, clock and routed device).
package a1;

import android.os.Looper;

public class E_2 {
    public final Looper u;
    public final F_2 w = new F_2();
    public int x; // routed device id, 0 = none

    public E_2(Looper playbackLooper) {
        u = playbackLooper;
    }
}
