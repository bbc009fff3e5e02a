// Stand-in for a Media3 listener-forwarding runnable (A event).
package Z0;

import camera.capture.ImageCaptureHandler;

public class G_2 implements Runnable {
    private final ImageCaptureHandler h;
    private final int kind;

    public G_2(ImageCaptureHandler h, int kind) {
        this.h = h;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((g0_2) h.target).e.A();
    }
}
