// Stand-in for Media3's FrameConsumptionManager: queues frames until the consumer has room.
package T1;

import java.util.ArrayDeque;

public class j {
    private static final Object[] END = new Object[0];
    public final S0.w_2 a;
    public final Z0.S_2 b; // consumer
    public final Z0.A0_2 c;
    private final ArrayDeque<Object[]> frames = new ArrayDeque<>();
    public int d; // consumer input capacity

    public j(S0.w_2 glObjects, Z0.S_2 consumer, Z0.A0_2 executor) {
        a = glObjects;
        b = consumer;
        c = executor;
    }

    /** The consumer can take one more frame. */
    public synchronized void g() {
        Object[] next = frames.poll();
        if (next == null) {
            d++;
            return;
        }
        send(next);
        if (frames.peek() == END) {
            frames.poll();
            c.f(b::signalEndOfCurrentInputStream, false);
        }
    }

    public synchronized void c(S0.x_2 frame, long presentationTimeUs) {
        Object[] item = {frame, presentationTimeUs};
        if (d > 0) {
            d--;
            send(item);
        } else {
            frames.add(item);
        }
    }

    /** End of the current stream: forwarded once queued frames are taken. */
    public synchronized void l() {
        if (!frames.isEmpty()) frames.add(END);
        else c.f(b::signalEndOfCurrentInputStream, false);
    }

    public synchronized void t() {
        d = 0;
        frames.clear();
    }

    private void send(Object[] item) {
        c.f(() -> b.queueInputFrame(a, (S0.x_2) item[0], (Long) item[1]), false);
    }
}
