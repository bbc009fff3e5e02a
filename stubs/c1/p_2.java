// Stand-in for Media3's VideoRendererEventListener.EventDispatcher.
package c1;

public class p_2 {
    public final q_2 b;

    public p_2(q_2 listener) {
        b = listener;
    }
}
