/*
 * Immutable encoding and bit-depth pair, with constants for 8-bit SDR and 10-bit HLG.
 */
package core;

/** Dynamic range of a camera stream: an encoding and a bit depth. */
public class DynamicRangeSpec {
    public static final int ENCODING_SDR = 1, ENCODING_HLG = 3;
    public static final DynamicRangeSpec SDR = new DynamicRangeSpec(ENCODING_SDR, 8);
    public static final DynamicRangeSpec HLG_10_BIT = new DynamicRangeSpec(ENCODING_HLG, 10);

    public final int encoding;
    public final int bitDepth;

    public DynamicRangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    /**
     * HDR is decided by bit depth alone: SDR's 8 gives false and HLG_10_BIT's 10 gives true,
     * whatever the encoding.
     */
    public boolean isHdr() {
        return bitDepth > 8;
    }

    @Override
    public String toString() {
        // For example, HLG_10_BIT prints as DynamicRange@3/10bit.
        return "DynamicRange@" + encoding + "/" + bitDepth + "bit";
    }
}
