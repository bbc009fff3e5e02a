// Stand-in for Play services Tasks' TaskCompletionSource.
package i4;

public class k_2 {
    public final j a = new j();

    /** setResult: throws if the task is already complete. */
    public void b(Object result) {
        if (!a.complete(result, null)) throw new IllegalStateException("Task is already complete");
    }

    /** setException: throws if the task is already complete. */
    public void a(Exception e) {
        if (!a.complete(null, e)) throw new IllegalStateException("Task is already complete");
    }
}
