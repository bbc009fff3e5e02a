// Stand-in for Media3's GlShaderProgram.OutputListener.
package Z0;

public interface Q_2 {
    void o(S0.x_2 frame, long presentationTimeUs);

    void l(); // end of current output stream
}
