// Stand-in for ML Kit's MediaPipe debug-flag hook.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

/** Returns the debug flag, off: no profiling or tracing flags are set here. */
public final class a1_2 {
    public static Object b() {
        return Boolean.FALSE;
    }
}
