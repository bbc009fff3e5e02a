// Stand-in for CameraX's Quirk marker interface.
package H;

public interface T0_2 {
}
