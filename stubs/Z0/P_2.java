// Stand-in for Media3's GlShaderProgram.InputListener.
package Z0;

public interface P_2 {
    void d(); // ready to accept input

    void s(S0.x_2 frame); // input frame processed

    void t(); // flushed
}
