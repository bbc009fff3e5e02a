// Stand-in for MediaPipe's PacketCreator.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

public class zzhx {
    public final zzhp graph;

    public zzhx(zzhp graph) {
        this.graph = graph;
    }

    /** int32 packet. */
    public zzhv zzd(int value) {
        return new zzhv(value, 0, 0);
    }

    public zzhv createFloat32(float value) {
        return new zzhv(value, 0, 0);
    }

    public zzhv createBool(boolean value) {
        return new zzhv(value, 0, 0);
    }

    public zzhv createImage(Bitmap bitmap) {
        return new zzhv(bitmap, bitmap.getWidth(), bitmap.getHeight());
    }

    /** RGBA bytes, width*height*4. */
    public zzhv createRgbaImage(ByteBuffer rgba, int width, int height) {
        if (rgba.capacity() < width * height * 4) throw new zzhu("RGBA buffer smaller than " + width + "x" + height);
        return new zzhv(rgba, width, height);
    }
}
