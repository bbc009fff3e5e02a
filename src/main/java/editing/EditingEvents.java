/*
 * Static helpers that add an input item's info to, or set the output item's info on, an
 * EditingEndedEvent builder.
 */
package editing;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;

public final class EditingEvents {
    public static void addInputMediaItemInfo(EditingEndedEvent.Builder builder, MediaItemInfo info) {
        builder.addInputMediaItemInfo(info);
    }

    public static void setOutputMediaItemInfo(EditingEndedEvent.Builder builder, MediaItemInfo info) {
        builder.setOutputMediaItemInfo(info);
    }
}
