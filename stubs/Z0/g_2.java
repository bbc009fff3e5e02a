// Stand-in for a Media3 chaining task: releases a frame back to the producer program.
package Z0;

import app.dispatch.TaskDispatcher;

public class g_2 implements Runnable {
    private final int kind;
    private final TaskDispatcher d;
    private final S0.x_2 frame;

    public g_2(int kind, TaskDispatcher d, S0.x_2 frame) {
        this.kind = kind;
        this.d = d;
        this.frame = frame;
    }

    @Override
    public void run() {
        ((S_2) d.getPrimary()).releaseOutputFrame(frame);
    }
}
