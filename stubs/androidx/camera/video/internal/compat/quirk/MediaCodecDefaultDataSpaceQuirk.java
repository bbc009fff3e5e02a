// Stand-in for CameraX's MediaCodecDefaultDataSpaceQuirk.
package androidx.camera.video.internal.compat.quirk;

import android.os.Build;

/** Codecs whose default data space is wrong (API 33); SDR video then gets BT.709 set explicitly. */
public class MediaCodecDefaultDataSpaceQuirk implements H.T0_2 {
    public static boolean load() {
        return Build.VERSION.SDK_INT == 33;
    }
}
