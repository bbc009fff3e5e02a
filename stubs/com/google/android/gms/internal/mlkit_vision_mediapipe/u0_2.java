// Stand-in for Guava's ByteStreams.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.io.IOException;
import java.io.InputStream;

public final class u0_2 {
    public static byte[] a(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
