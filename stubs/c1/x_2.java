// Stand-in for Media3's AudioTrack output holder.
package c1;

public class x_2 {
    public final android.media.AudioTrack a;

    public x_2(android.media.AudioTrack track) {
        a = track;
    }
}
