// Stand-in for MediaPipe's CalculatorGraphConfig.Builder.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class C0_2 extends r1_2 {
    public C0_2(E0_2 defaultInstance) {
        super(defaultInstance);
    }
}
