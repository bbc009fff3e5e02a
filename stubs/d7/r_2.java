// Stand-in for Flutter's MethodChannel.Result.
package d7;

public interface r_2 extends i_2 {
    void error(String code, String message, Object details);

    void notImplemented();
}
