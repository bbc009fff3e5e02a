/*
 * Bundles a failed export's transformer, result and failure so the same failure can be passed to
 * each export listener through invoke.
 */
package events;

import transform.ExportFailure;
import transform.ExportListener;
import transform.ExportResult;
import transform.VideoTransformer;

/** An export failure, told to each listener. */
public class ErrorEvent {
    public final VideoTransformer transformer;
    public final ExportResult result;
    public final ExportFailure failure;

    public ErrorEvent(VideoTransformer transformer, ExportResult result, ExportFailure failure) {
        this.transformer = transformer;
        this.result = result;
        this.failure = failure;
    }

    /**
     * Only the result and the failure reach the listener; the transformer is not forwarded.
     */
    public void invoke(ExportListener listener) {
        listener.onError(result, failure);
    }
}
