// Stand-in for Media3's ParserException.
package S0;

public class T_2 extends Exception {
    public final boolean a; // content is malformed
    public final int b; // data type

    public T_2(String message, Throwable cause, boolean malformed, int dataType) {
        super(message, cause);
        a = malformed;
        b = dataType;
    }

    public static T_2 b(Throwable cause, String message) {
        return new T_2(message, cause, true, 1);
    }
}
