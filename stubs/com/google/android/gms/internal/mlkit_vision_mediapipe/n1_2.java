// Stand-in for protobuf-lite's ExtensionRegistryLite.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

/** Empty registry: the graph config parser knows no extensions. */
public final class n1_2 {
    public static final n1_2 b = new n1_2();
}
