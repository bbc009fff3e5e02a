/*
 * onSuccess receives the future's value, and onFailure receives the throwable it ended with.
 */
package futures;

/** Told the outcome of a listenable future by FutureUtil.addCallback. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
