// Stand-in for protobuf-lite's InvalidProtocolBufferException.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.io.IOException;

public class B1_2 extends IOException {
    public B1_2(String message) {
        super(message);
    }
}
