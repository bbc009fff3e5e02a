// Stand-in for MediaPipe's AndroidPacketCreator.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class zzhl extends zzhx {
    public zzhl(zzhp graph) {
        super(graph);
    }
}
