// Stand-in for CameraX's StreamSharing use case; only its class and name are used.
package V;

public class e_2 {
}
