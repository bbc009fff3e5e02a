// Stand-in for Media3's MediaItem.ClippingProperties.
package S0;

public class B_2 {
    public final long a, b, d; // start ms, start µs, end µs

    public B_2(A_2 builder) {
        b = builder.a;
        a = builder.a / 1000;
        d = builder.b;
    }

    /** buildUpon */
    public A_2 a() {
        A_2 r = new A_2();
        r.a = b;
        r.b = d;
        return r;
    }
}
