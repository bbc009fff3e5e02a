// Stand-in for CameraX's DefaultSurfaceProcessor input-surface task (runs on the GL thread).
package K4;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class g_2 implements Runnable {
    public final int a;
    public final R.f_2 b;
    public final R.r_2 c;

    public g_2(int mode, R.f_2 processor, R.r_2 request) {
        a = mode;
        b = processor;
        c = request;
    }

    /** onInputSurface: provides a texture-backed surface sized to the request. */
    @Override
    public void run() {
        // Uses texture name 0 and sets no frame listener, unlike CameraX's processor.
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(c.a.getWidth(), c.a.getHeight());
        Surface surface = new Surface(texture);
        if (!c.e(surface)) {
            surface.release();
            texture.release();
        }
    }
}
