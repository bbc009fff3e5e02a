// Stand-in for Guava's ListenableFuture.
package p4;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface w_2 extends Future {
    void addListener(Runnable listener, Executor executor);
}
