/*
 * Mutable encoder settings with defaults for everything except mime type and resolution. build
 * checks those two before passing the builder to EncoderConfig.
 */
package media;

import android.media.MediaCodecInfo;
import android.util.Size;
import dispatch.InputTimebase;
import encoder.EncoderConfig;
import encoder.EncoderDataSpace;

/** Builds an EncoderConfig; mime type and resolution are required. */
public class EncoderConfigBuilder {
    public String mimeType;
    public int profile = -1;
    public InputTimebase inputTimebase;
    public Size resolution;
    /**
     * By default frames come in through a surface rather than through input buffers.
     */
    public int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
    public EncoderDataSpace dataSpace = EncoderDataSpace.UNSPECIFIED;
    public int captureFrameRate = 30;
    public int encodeFrameRate = 30;
    public int keyFrameInterval = 1;
    public int bitrate;

    public EncoderConfig build() {
        // Collects every missing name; for example, when both are null the message reads "Missing
        // required properties: mimeType resolution".
        String missing = (mimeType == null ? " mimeType" : "")  + (resolution == null ? " resolution" : "");
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        return new EncoderConfig(this);
    }
}
