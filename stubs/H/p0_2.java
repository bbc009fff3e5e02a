// Stand-in for CameraX's EncoderProfilesProvider.
package H;

public interface p0_2 {
    boolean p(int quality);

    t0_2 C(int quality);
}
