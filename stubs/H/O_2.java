// Stand-in for CameraX's CameraInternal.
package H;

public class O_2 {
    public final String u;

    public O_2(String cameraId) {
        u = cameraId;
    }

    @Override
    public String toString() {
        return "Camera@" + u;
    }
}
