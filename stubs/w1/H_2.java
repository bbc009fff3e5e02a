// Stand-in for a Media3 video-size listener.
package w1;

public interface H_2 {
    void a(S0.y0_2 size);
}
