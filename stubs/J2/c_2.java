// Stand-in for a Dagger module holding the application Context.
package J2;

public class c_2 {
    public final Object u; // Context

    public c_2(Object context) {
        u = context;
    }
}
