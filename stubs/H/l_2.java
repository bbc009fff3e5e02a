// Stand-in for CameraX's VideoProfileProxy value.
package H;

/**
 * Compares by identity because it has no equals or hashCode, unlike CameraX's value class, which
 * compares every field.
 */
public class l_2 implements s0_2 {
    public final int a;
    public final String b;
    public final int c, d, e, f, g, h, i, j;

    public l_2(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile,
            int bitDepth, int chroma, int hdrFormat) {
        a = codec;
        b = mediaType;
        c = bitrate;
        d = frameRate;
        e = width;
        f = height;
        g = profile;
        h = bitDepth;
        i = chroma;
        j = hdrFormat;
    }

    public int a() { return h; }
    public int b() { return c; }
    public int c() { return i; }
    public int d() { return a; }
    public int e() { return d; }
    public int f() { return j; }
    public int g() { return f; }
    public String h() { return b; }
    public int i() { return g; }
    public int k() { return e; }

    @Override
    public String toString() {
        return "VideoProfile{codec=" + a + ", mediaType=" + b + ", bitrate=" + c + ", fps=" + d + ", " + e + "x" + f
            + ", profile=" + g + ", bitDepth=" + h + ", chroma=" + i + ", hdr=" + j + "}";
    }
}
