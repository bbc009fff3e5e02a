// Stand-in for CameraX's run-then-count-down Runnable.
package B;

import java.util.concurrent.CountDownLatch;

public class d_2 implements Runnable {
    public final int u;
    public final Runnable v;
    public final CountDownLatch w;

    public d_2(int mode, Runnable task, CountDownLatch latch) {
        u = mode;
        v = task;
        w = latch;
    }

    @Override
    public void run() {
        try {
            v.run();
        } finally {
            w.countDown();
        }
    }
}
