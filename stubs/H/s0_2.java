// Stand-in for CameraX's EncoderProfilesProxy.VideoProfileProxy.
package H;

public interface s0_2 {
    int a();

    int b();

    int c();

    int d();

    int e();

    int f();

    int g();

    String h();

    int i();

    int k();
}
