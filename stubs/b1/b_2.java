// Stand-in for a Media3 analytics listener event.
package b1;

public class b_2 {
    public final int a;

    public b_2(int kind) {
        a = kind;
    }
}
