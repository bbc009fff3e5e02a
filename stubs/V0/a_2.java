// Stand-in for Media3's GlUtil.
package V0;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class a_2 {
    /** Normalized quad corners (x, y, z, w). */
    public static float[] z() {
        return new float[] {-1, -1, 0, 1, 1, -1, 0, 1, -1, 1, 0, 1, 1, 1, 0, 1};
    }

    public static float[] h() {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        return m;
    }

    public static void s(int framebuffer, int width, int height) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glViewport(0, 0, width, height);
    }

    public static void g() {
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    public static void e() {
        StringBuilder errors = new StringBuilder();
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) errors.append("glError: 0x").append(Integer.toHexString(error)).append('\n');
        // This stub throws IllegalStateException listing hex codes, while Media3's GlUtil throws
        // its own GlException.
        if (errors.length() > 0) throw new IllegalStateException(errors.toString());
    }
}
