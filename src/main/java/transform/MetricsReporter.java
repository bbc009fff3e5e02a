/*
 * Wraps a platform EditingSession together with a mutable reported flag, both public for callers
 * to read and set.
 */
package transform;

import android.media.metrics.EditingSession;

/** The platform editing session that export metrics go to; one ended event per session. */
public class MetricsReporter {
    public EditingSession session;
    public boolean reported;

    public MetricsReporter(EditingSession session) {
        this.session = session;
    }
}
