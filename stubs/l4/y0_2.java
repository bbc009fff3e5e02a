// Stand-in for Guava's SingletonImmutableSet.
package l4;

public class y0_2 extends U_2 {
    public y0_2(Object element) {
        super(new Object[] {element});
    }
}
