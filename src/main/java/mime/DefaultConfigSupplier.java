/*
 * Produces an encoder config whose bitrate is a base bitrate scaled linearly by frame rate, pixel
 * count and bit depth, then passed through the spec's bitrate clamp. HLG requests switch the data
 * space to BT.2020 HLG and, for HEVC with no explicit profile, pick Main10. The base figures are
 * protected fields that a subclass may change before get runs.
 */
package mime;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;
import core.DynamicRangeSpec;
import dispatch.InputTimebase;
import encoder.EncoderDataSpace;
import media.EncoderConfigBuilder;
import recorder.MediaSettings;
import support.ValueSupplier;

/** Encoder config scaled from a 720p30 8-bit base bitrate to the request's size, rate and depth. */
public class DefaultConfigSupplier implements ValueSupplier {
    protected final String mime;
    protected final InputTimebase timebase;
    protected final MediaSettings.VideoSpec spec;
    protected final Size size;
    protected final DynamicRangeSpec range;
    protected final Range<?> frameRates;
    protected int baseBitrate = 14_000_000, baseFrameRate = 30, baseWidth = 1280, baseHeight = 720, profile = -1;

    public DefaultConfigSupplier(String mime, InputTimebase timebase, MediaSettings.VideoSpec spec, Size size,
            DynamicRangeSpec range, Range<?> frameRates) {
        this.mime = mime;
        this.timebase = timebase;
        this.spec = spec;
        this.size = size;
        this.range = range;
        this.frameRates = frameRates;
    }

    @Override
    public Object get() {
        boolean hlg = range != null && range.encoding == DynamicRangeSpec.ENCODING_HLG;
        Object upper = frameRates == null ? null : frameRates.getUpper();
        // Uses the upper end of the frame-rate range when it is a positive Integer; otherwise it
        // falls back to baseFrameRate.
        int fps = upper instanceof Integer && (Integer) upper > 0 ? (Integer) upper : baseFrameRate;
        // For example, 1920x1080 at 60 fps and 10 bits gives 2 * 2.25 * 10/8 = 5.625, so the
        // bitrate is 78_750_000 before clamping; a null range counts as 8 bits.
        double scale = (double) fps / baseFrameRate * size.getWidth() * size.getHeight() / ((double) baseWidth * baseHeight)
                * (range == null ? 8 : range.bitDepth) / 8;
        EncoderConfigBuilder b = new EncoderConfigBuilder();
        b.mimeType = mime;
        b.inputTimebase = timebase;
        b.resolution = size;
        // Math.min caps the scaled value at Integer.MAX_VALUE before the int cast.
        b.bitrate = spec.bitrate.clamp((int) Math.min(Integer.MAX_VALUE, baseBitrate * scale));
        b.captureFrameRate = fps;
        b.encodeFrameRate = fps;
        // An explicit profile wins; otherwise only HLG with HEVC changes the builder's default of
        // -1.
        b.profile = profile != -1 ? profile
                : hlg && "video/hevc".equals(mime) ? MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10 : -1;
        b.dataSpace = hlg ? EncoderDataSpace.BT2020_HLG : EncoderDataSpace.UNSPECIFIED;
        return b.build();
    }
}
