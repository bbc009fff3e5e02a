// Stand-in for CameraX's UseCaseConfig.Builder.
package H;

public interface y1_2 {
    L0_2 m();

    z1_2 n();
}
