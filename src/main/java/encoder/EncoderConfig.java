/*
 * Immutable snapshot of the builder's values, copied field by field at construction, so later
 * assignments to the builder do not affect it. createVideoEncoder reads mimeType, resolution,
 * colorFormat, bitrate, encodeFrameRate, keyFrameInterval, profile and dataSpace. captureFrameRate
 * and inputTimebase are carried along but not read there.
 */
package encoder;

import android.util.Size;
import dispatch.InputTimebase;
import media.EncoderConfigBuilder;

/** Settings of a video encoder. */
public class EncoderConfig {
    public final String mimeType;
    public final int profile;
    public final InputTimebase inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final EncoderDataSpace dataSpace;
    public final int captureFrameRate;
    public final int encodeFrameRate;
    public final int keyFrameInterval;
    public final int bitrate;

    public EncoderConfig(EncoderConfigBuilder b) {
        mimeType = b.mimeType;
        profile = b.profile;
        inputTimebase = b.inputTimebase;
        resolution = b.resolution;
        colorFormat = b.colorFormat;
        dataSpace = b.dataSpace;
        captureFrameRate = b.captureFrameRate;
        encodeFrameRate = b.encodeFrameRate;
        keyFrameInterval = b.keyFrameInterval;
        bitrate = b.bitrate;
    }
}
