// Stand-in for CameraX's UseCaseAttachInfo.
package H;

public class w1_2 {
    public boolean e;
    public boolean f;

    public w1_2(boolean attached, boolean active) {
        e = attached;
        f = active;
    }
}
