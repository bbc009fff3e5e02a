/*
 * Sets the final progress percent on an editing-ended event builder, passing the value through
 * unchanged.
 */
package transform;

import android.media.metrics.EditingEndedEvent;

public final class MetricsCompat {
    public static void setProgress(EditingEndedEvent.Builder builder, int progress) {
        builder.setFinalProgressPercent(progress);
    }
}
