// Stand-in for MediaPipe's Android asset/native initializer.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import android.content.Context;

/** The Java graph needs no native library; this keeps the application context. */
public final class zzhk {
    public static Context context;

    public static synchronized void zza(Context context) {
        zzhk.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
