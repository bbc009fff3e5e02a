// Stand-in for CameraX's StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.
package androidx.camera.video.internal.compat.quirk;

import android.os.Build;

/** On these devices flushing a surface codec after its surface is gone crashes the media server; stop it. */
public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk implements H.T0_2 {
    public static boolean load() {
        return "motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL);
    }
}
