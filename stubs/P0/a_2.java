// Stand-in for AndroidX lifecycle's CreationExtras.Empty.
package P0;

public final class a_2 extends b_2 {
    public static final b_2 b = new a_2();

    private a_2() {}
}
