// Stand-in for CameraX's UseCaseConfig (option ids).
package H;

public interface z1_2 {
    String C = "camerax.core.useCase.captureType";
}
