// Stand-in for Media3's GlTextureInfo.
package S0;

public class x_2 {
    /**
     * This stub holds no renderbuffer id, unlike Media3's GlTextureInfo, which also carries one.
     */
    public final int a, b, c, d; // texture id, framebuffer id, width, height

    public x_2(int texId, int fboId, int width, int height) {
        a = texId;
        b = fboId;
        c = width;
        d = height;
    }
}
