// Stand-in for MediaPipe's ExecutorConfig.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class I0_2 extends GeneratedMessage {
    public static final I0_2 DEFAULT = new I0_2();
    public String type = "";

    public static r1_2 p() {
        return new r1_2(DEFAULT);
    }

    /** Runs graph nodes on the application's thread. */
    public static void q(I0_2 config) {
        config.type = "ApplicationThreadExecutor";
    }

    @Override
    public GeneratedMessage copy() {
        I0_2 c = new I0_2();
        c.type = type;
        c.mutable = true;
        return c;
    }

    @Override
    public void mergeFrom(GeneratedMessage other) {
        if (!((I0_2) other).type.isEmpty()) type = ((I0_2) other).type;
    }
}
