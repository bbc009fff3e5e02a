/*
 * Process-wide statics for AudioTrack releases: a lock object, a count of pending releases, and
 * the executor that runs them.
 */
package audiotrack;

import java.util.concurrent.ExecutorService;

/** Shared state of asynchronous AudioTrack releases: the executor lives while releases are pending. */
public final class AudioTrackOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
