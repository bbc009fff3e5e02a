/*
 * Receives the result together with the failure, so both can be reported at once.
 */
package transform;

/** Told when an export fails. */
public interface ExportListener {
    void onError(ExportResult result, ExportFailure failure);
}
