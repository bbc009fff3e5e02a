// Stand-in for CameraX's fallback Runnable: the surface request will not get a surface.
package B;

public class X0_2 implements Runnable {
    public final R.r_2 u;
    public final int v;

    public X0_2(R.r_2 surfaceRequest, int mode) {
        u = surfaceRequest;
        v = mode;
    }

    @Override
    public void run() {
        // Mode 1: willNotProvideSurface.
        u.d();
    }
}
