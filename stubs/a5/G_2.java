// Stand-in for a Media3 analytics listener event that carries decoder counters.
package a5;

public class G_2 {
    public final Object a;
    public final a1.d_2 b;
    public final int c;

    public G_2(Object eventTime, a1.d_2 counters, int kind) {
        a = eventTime;
        b = counters;
        c = kind;
    }
}
