// Stand-in for CameraX's VideoEncoderInfo (lookup by MIME type).
package f0;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Range;

public class H_2 {
    public final MediaCodecInfo.VideoCapabilities v;

    public H_2(MediaCodecInfo.VideoCapabilities caps) {
        v = caps;
    }

    /** Info of the first encoder for the MIME type, or null when there is none. */
    public static H_2 a(String mime) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    MediaCodecInfo.VideoCapabilities caps = info.getCapabilitiesForType(type).getVideoCapabilities();
                    if (caps != null) return new H_2(caps);
                }
            }
        }
        return null;
    }

    public boolean a(int width, int height) {
        return v.isSizeSupported(width, height);
    }

    public Range<Integer> c() {
        return v.getBitrateRange();
    }
}
