// Stand-in for protobuf-lite's isInitialized check.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

/** Graph config messages have no required fields, so any message is initialized. */
public final class t1_2 {
    public static boolean i(Object message, boolean memoize) {
        return message instanceof GeneratedMessage;
    }
}
