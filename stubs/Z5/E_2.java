// Stand-in for a Dagger module holding two provided values.
package Z5;

public class E_2 {
    public final Object b, c;

    public E_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
