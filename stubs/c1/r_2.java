// Stand-in for Media3's ExoPlayer implementation (the state the video events update).
package c1;

public class r_2 {
    public S0.y0_2 g0; // video size
    public final s_2 n = new s_2(); // player listeners
    public S0.u_2 S; // video format
    public final t_2 t = new t_2(); // analytics collector
    public Object H; // first-frame target
}
