// Stand-in for Guava's RegularImmutableList.
package l4;

public class m0_2 extends L_2<Object> {
    public static final m0_2 y = new m0_2(new Object[0], 0);
    public final Object[] z;
    public final int x;

    public m0_2(Object[] items, int size) {
        z = items;
        x = size;
    }

    @Override
    public Object get(int i) {
        if (i < 0 || i >= x) throw new IndexOutOfBoundsException(i + " of " + x);
        return z[i];
    }

    @Override
    public int size() {
        return x;
    }
}
