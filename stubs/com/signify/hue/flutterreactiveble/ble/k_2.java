// Stand-in for CameraX's encoder OutputConfig.
package com.signify.hue.flutterreactiveble.ble;

import android.media.MediaFormat;

public class k_2 {
    public final MediaFormat a;

    public k_2(MediaFormat format) {
        a = format;
    }
}
