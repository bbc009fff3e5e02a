// Stand-in for MediaPipe's MediaPipeException.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class zzhu extends RuntimeException {
    /**
     * Holds only a message; MediaPipe's exception also carries a status code.
     */
    public zzhu(String message) {
        super(message);
    }
}
