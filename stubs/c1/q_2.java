// Stand-in for Media3 ExoPlayer's ComponentListener.
package c1;

public class q_2 {
    public final player.PlayerImpl u;

    public q_2(player.PlayerImpl player) {
        u = player;
    }
}
