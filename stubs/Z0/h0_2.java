// Stand-in for Media3's overlay matrix provider: scratch matrices and the output size.
package Z0;

public class h0_2 {
    public final float[] a = new float[16], b = new float[16], c = new float[16], d = new float[16],
            e = new float[16], f = new float[16], g = new float[16], h = new float[16], i = new float[16];
    public V0.B_2 j;
}
