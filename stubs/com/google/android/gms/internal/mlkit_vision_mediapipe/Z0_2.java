// Stand-in for ML Kit's trace section helper.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import android.os.Trace;

public final class Z0_2 {
    public final String name;

    Z0_2(String name) {
        this.name = name;
    }

    public static Z0_2 i(String name) {
        return new Z0_2(name);
    }

    public void a() {
        Trace.beginSection(name);
    }

    public void close() {
        Trace.endSection();
    }
}
