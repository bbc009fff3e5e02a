// Stand-in for a Dagger-provided object built from a module's two values.
package Z5;

public class B_2 {
    public final Object a, b;

    public B_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
