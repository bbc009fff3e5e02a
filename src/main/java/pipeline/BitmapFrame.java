/*
 * Carries an Android Bitmap as a graph input frame; toPacket passes that bitmap unchanged to the
 * creator's createImage, and Frame keeps the timestamp.
 */
package pipeline;

import android.graphics.Bitmap;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;

public final class BitmapFrame extends Frame {
    public final Bitmap bitmap;

    public BitmapFrame(long timestampUs, Bitmap bitmap) {
        super(timestampUs);
        this.bitmap = bitmap;
    }

    @Override
    public zzhv toPacket(zzhx creator) {
        return creator.createImage(bitmap);
    }
}
