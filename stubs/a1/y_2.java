// Stand-in for Media3's video-size-changed listener event.
package a1;

public class y_2 {
    public final S0.y0_2 a;

    public y_2(S0.y0_2 size) {
        a = size;
    }
}
