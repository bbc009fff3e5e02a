// Stand-in for Media3's Size with float dimensions.
package V0;

public class B_2 {
    public final float a;
    public final float b;

    public B_2(int width, int height) {
        a = width;
        b = height;
    }
}
