// Stand-in for Media3's TimedGlTextureInfo.
package Z0;

public class t_2 {
    public final S0.x_2 a;
    public final long b; // presentation time µs

    public t_2(S0.x_2 texture, long presentationTimeUs) {
        a = texture;
        b = presentationTimeUs;
    }
}
