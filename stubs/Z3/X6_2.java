// Stand-in for Play services' Tasks.await(task, timeout).
package Z3;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class X6_2 {
    public static Object b(i4.j task, long seconds)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (task == null) throw new NullPointerException("Task must not be null");
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(t -> latch.countDown());
            if (!latch.await(seconds, TimeUnit.SECONDS)) throw new TimeoutException("Timed out waiting for Task");
        }
        // A cancelled task gives ExecutionException here, and main-thread calls aren't refused,
        // while Play services throws for both.
        if (!task.isSuccessful()) throw new ExecutionException(task.getException());
        return task.getResult();
    }
}
