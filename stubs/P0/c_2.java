// Stand-in for AndroidX lifecycle's MutableCreationExtras.
package P0;

public class c_2 extends b_2 {
    public c_2(b_2 initial) {
        a.putAll(initial.a);
    }
}
