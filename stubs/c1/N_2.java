// Stand-in for Media3's SilenceSkippingAudioProcessor.
package c1;

public class N_2 implements T0.n_2 {
    public boolean a; // enabled
    public long b; // skipped frames
}
