/*
 * Holds the callback that receives the outcome; the interface has one method for a result list and
 * one for an error.
 */
package dispatch;

import java.util.List;

/** Delivers an async list result, or its error, to a callback. */
public class ResultDelivery {
    public interface Callback {
        void onResult(List<?> results);

        void onError(Throwable error);
    }

    public final Callback callback;

    public ResultDelivery(Callback callback) {
        this.callback = callback;
    }
}
