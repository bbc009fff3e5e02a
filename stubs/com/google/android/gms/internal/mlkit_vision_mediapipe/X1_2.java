// Stand-in for protobuf-lite's UninitializedMessageException.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class X1_2 extends RuntimeException {
    public X1_2() {
        super("Message was missing required fields.");
    }
}
