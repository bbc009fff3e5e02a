// Stand-in for a Media3 video sink with its size listener.
package w1;

public class d_2 {
    public final H_2 h;

    public d_2(H_2 listener) {
        h = listener;
    }
}
