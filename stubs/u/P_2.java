// Stand-in for a camera2 value handed to u.o_2.
package u;

public class P_2 {
    public final Object a;

    public P_2(Object value) {
        a = value;
    }
}
