// Stand-in for Flutter's MethodCall.
package d7;

public class p_2 {
    public final String a; // method
    public final Object b; // arguments

    public p_2(String method, Object arguments) {
        a = method;
        b = arguments;
    }
}
