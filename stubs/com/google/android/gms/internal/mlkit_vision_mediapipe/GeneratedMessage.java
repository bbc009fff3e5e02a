// Stand-in for protobuf-lite's GeneratedMessageLite.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public abstract class GeneratedMessage {
    public boolean mutable;

    /** isMutable. */
    public boolean j() {
        return mutable;
    }

    /** A mutable copy. */
    public abstract GeneratedMessage copy();

    public abstract void mergeFrom(GeneratedMessage other);
}
