// Stand-in for a Media3 listener-forwarding runnable (frame-available event).
package Z0;

import camera.capture.ImageCaptureHandler;

public class c0_2 implements Runnable {
    private final ImageCaptureHandler h;
    private final long time;
    private final boolean flag;
    private final int kind;

    public c0_2(ImageCaptureHandler h, long presentationTimeUs, boolean flag, int kind) {
        this.h = h;
        time = presentationTimeUs;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((g0_2) h.target).e.f(time, flag);
    }
}
