// Stand-in for a Media3 listener-forwarding runnable (output-size event).
package R;

import camera.capture.ImageCaptureHandler;

public class m_2 implements Runnable {
    private final ImageCaptureHandler h;
    private final int width, height, kind;

    public m_2(ImageCaptureHandler h, int width, int height, int kind) {
        this.h = h;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Z0.g0_2) h.target).e.d(width, height);
    }
}
