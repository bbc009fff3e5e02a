// Stand-in for CameraX's pending-audio ring buffer in the Recorder.
package Y;

import java.util.ArrayDeque;

public class a_2 {
    public final ArrayDeque<Object> a = new ArrayDeque<>();

    public boolean e() {
        return a.isEmpty();
    }
}
