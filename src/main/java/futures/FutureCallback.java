package futures;

/** Told the outcome of a PendingResult by FutureUtil.addCallback. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
