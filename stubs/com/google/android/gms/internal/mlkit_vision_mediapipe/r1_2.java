// Stand-in for protobuf-lite's GeneratedMessageLite.Builder.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class r1_2 {
    /** Default instance. */
    public final Object u;
    /** Message being built. */
    public GeneratedMessage v;

    public r1_2(GeneratedMessage defaultInstance) {
        u = defaultInstance;
        v = defaultInstance.copy();
    }

    /** copyOnWrite. */
    public void d() {
        // Copies on every call; protobuf-lite copies only when the current message is no longer
        // mutable.
        v = v.copy();
    }

    /** build. */
    public Object b() {
        v.mutable = false;
        return v;
    }
}
