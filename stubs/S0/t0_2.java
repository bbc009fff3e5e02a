// Stand-in for Media3's VideoFrameProcessor.Listener.
package S0;

public interface t0_2 {
    void A();

    void b(q0_2 e);

    void d(int width, int height);

    void f(long presentationTimeUs, boolean redrawn);

    void h(float frameRate);

    void x();
}
