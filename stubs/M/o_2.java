// Stand-in for CameraX's TargetConfig option ids.
package M;

public interface o_2 {
    String I = "camerax.core.target.name";
    String J = "camerax.core.target.class";
}
