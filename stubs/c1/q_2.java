// Stand-in for Media3 ExoPlayer's ComponentListener.
package c1;

public class q_2 {
    public final r_2 u;

    public q_2(r_2 player) {
        u = player;
    }
}
