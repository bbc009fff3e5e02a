// Stand-in for a Media3 listener-forwarding runnable (frame-rate event).
package Z0;

import camera.capture.ImageCaptureHandler;

public class b0_2 implements Runnable {
    private final ImageCaptureHandler h;
    private final float rate;
    private final int kind;

    public b0_2(ImageCaptureHandler h, float rate, int kind) {
        this.h = h;
        this.rate = rate;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((g0_2) h.target).e.h(rate);
    }
}
