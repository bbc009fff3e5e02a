// Stand-in for CameraX's internal shutdown resolver.
package A0;

public class e_2 implements k0.j {
    public final B.D_2 a;
    public final int b;

    public e_2(B.D_2 cameraX, int mode) {
        a = cameraX;
        b = mode;
    }

    @Override
    public Object r(k0.i_2 completer) {
        // Drops pending work on the CameraX handler, then reports the shutdown done.
        a.e.removeCallbacksAndMessages(null);
        completer.b(null);
        return "CameraX shutdownInternal";
    }
}
