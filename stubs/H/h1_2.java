// Stand-in for CameraX's SessionConfig (passed to its error listener).
package H;

public class h1_2 {
}
