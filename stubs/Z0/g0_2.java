// Stand-in for Media3's SingleInputVideoGraph: forwards processor events to its listener on f.
package Z0;

import java.util.concurrent.Executor;

public class g0_2 {
    public final Executor f; // listener executor
    public final S0.t0_2 e; // graph listener (the recorder side)
    public long t; // last output presentation time µs
    public boolean u; // a frame at time 0 was output
    public boolean v; // ended

    public g0_2(Executor listenerExecutor, S0.t0_2 listener) {
        f = listenerExecutor;
        e = listener;
    }

    /** The processor reached the end of its input: mark ended and tell the listener. */
    public void b() {
        v = true;
        f.execute(e::x);
    }
}
