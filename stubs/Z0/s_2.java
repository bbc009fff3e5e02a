// Stand-in for Media3's compositor InputFrameInfo.
package Z0;

public class s_2 {
    public final t_2 b;

    public s_2(t_2 texture) {
        b = texture;
    }
}
