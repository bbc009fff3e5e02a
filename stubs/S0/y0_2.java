// Stand-in for Media3's VideoSize.
package S0;

public class y0_2 {
    public final int a, b; // width, height

    public y0_2(int width, int height) {
        a = width;
        b = height;
    }
}
