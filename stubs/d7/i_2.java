// Stand-in for Flutter's MethodChannel.Result (success only).
package d7;

public interface i_2 {
    void success(Object result);
}
