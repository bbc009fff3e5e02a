// Stand-in for protobuf-lite's Protobuf schema registry.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

/** One schema for all messages: merging is done by the message itself. */
public final class Q1_2 {
    public static final Q1_2 c = new Q1_2();

    public Q1_2 a(Class<?> type) {
        return this;
    }

    /** mergeFrom(target, source). */
    public void d(Object target, Object source) {
        ((GeneratedMessage) target).mergeFrom((GeneratedMessage) source);
    }
}
