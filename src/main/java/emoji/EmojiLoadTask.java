/*
 * Holds only the context that the background load needs.
 */
package emoji;

import android.content.Context;

/** Loads the default emoji font in the background. */
public class EmojiLoadTask {
    public final Context context;

    public EmojiLoadTask(Context context) {
        this.context = context;
    }
}
