/*
 * Immutable triple holding the MediaFormat color standard, transfer and range values.
 * createVideoEncoder writes all three as the color keys unless the instance is UNSPECIFIED.
 * FALLBACK and BT2020_HLG use limited range and differ only in standard and transfer.
 */
package encoder;

import android.media.MediaFormat;

/** Color standard, transfer and range of the encoded video (0 = unspecified). */
public class EncoderDataSpace {
    public static final EncoderDataSpace UNSPECIFIED = new EncoderDataSpace(0, 0, 0);
    /** BT.709 SDR, used when the codec's default data space can't be trusted. */
    public static final EncoderDataSpace FALLBACK = new EncoderDataSpace(
            MediaFormat.COLOR_STANDARD_BT709, MediaFormat.COLOR_TRANSFER_SDR_VIDEO, MediaFormat.COLOR_RANGE_LIMITED);
    public static final EncoderDataSpace BT2020_HLG = new EncoderDataSpace(
            MediaFormat.COLOR_STANDARD_BT2020, MediaFormat.COLOR_TRANSFER_HLG, MediaFormat.COLOR_RANGE_LIMITED);

    public final int standard;
    public final int transfer;
    public final int range;

    public EncoderDataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
