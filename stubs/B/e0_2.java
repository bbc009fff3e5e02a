// Stand-in for Flutter's KeyboardChannel.
package B;

public class e0_2 {
    public final Object u;
    // Keyboard-state handler that answers the channel's requests.
    public Object v;

    public e0_2(Object messenger) {
        u = messenger;
    }
}
