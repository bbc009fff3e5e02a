// Stand-in for Flutter's BasicMessageChannel.MessageHandler.
package d7;

public interface b_2 {
    void j(Object message, b4.R0_2 reply);
}
