// Stand-in for Media3's MediaItem.ClippingConfiguration.Builder.
package S0;

public class A_2 {
    public long a; // start µs
    public long b = Long.MIN_VALUE; // end µs (MIN_VALUE = end of source)
}
