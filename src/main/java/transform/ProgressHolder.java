/*
 * A mutable out-parameter that VideoTransformer.getProgress fills only when it returns 2.
 */
package transform;

/** Receives an export's progress, in percent. */
public class ProgressHolder {
    public int progress;
}
