/*
 * Abstract receiver with one method per outcome: loaded or failed.
 */
package emoji;

/** Told the outcome of loading the emoji metadata. */
public abstract class LoadCallback {
    /** repo: the emoji font's bytes. */
    public abstract void onLoaded(Object repo);

    public abstract void onFailed(Throwable t);
}
