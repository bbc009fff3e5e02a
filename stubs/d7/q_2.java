// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package d7;

public interface q_2 {
    void onMethodCall(p_2 call, r_2 result);
}
