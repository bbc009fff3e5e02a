// Stand-in for MediaPipe's Packet.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

/** A value (with its size for images) that the graph takes ownership of; zze() releases it. */
public class zzhv {
    public final Object value;
    public final int width;
    public final int height;
    public boolean released;

    public zzhv(Object value, int width, int height) {
        this.value = value;
        this.width = width;
        this.height = height;
    }

    public void zze() {
        // Only sets the flag; MediaPipe's release frees the native packet.
        released = true;
    }
}
