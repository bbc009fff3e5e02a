// Stand-in for Media3's DecoderCounters.
package a1;

public class d_2 {
    public int a; // decoder inits
    public int b; // rendered output buffers
    public int c; // dropped buffers
}
