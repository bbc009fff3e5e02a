// Stand-in for Media3's SonicAudioProcessor (speed and pitch, 1 = unchanged).
package T0;

public class v_2 implements n_2 {
    public float a = 1f; // speed
    public float b = 1f; // pitch
}
