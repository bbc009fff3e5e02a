package transform;

import android.graphics.Bitmap;
import common.TimestampSource;

/** Takes bitmaps into an export, each shown at the given timestamps. */
public interface BitmapConsumer {
    /** Returns whether the bitmap was taken (1), or must be offered again later (0). */
    int queueBitmap(Bitmap bitmap, TimestampSource timestamps);
}
