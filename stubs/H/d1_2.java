// Stand-in for CameraX's SessionConfig.ErrorListener.
package H;

public interface d1_2 {
    void a(h1_2 sessionConfig, f1_2 error);
}
