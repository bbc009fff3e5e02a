// Stand-in for Media3's GlProgram: compiles a shader pair from assets and sets its inputs.
package H;

import android.content.Context;
import android.opengl.GLES20;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

public class M0_2 {
    public final int u;
    // Values applied to the program by i(): float arrays, floats and samplers by name.
    public final Map<String, Object> v = new HashMap<>();
    public FloatBuffer w;

    public M0_2(Context context, String vertexAsset, String fragmentAsset) throws IOException {
        String vertex = read(context, vertexAsset);
        String fragment = read(context, fragmentAsset);
        u = GLES20.glCreateProgram();
        attach(GLES20.GL_VERTEX_SHADER, vertex);
        attach(GLES20.GL_FRAGMENT_SHADER, fragment);
        // Compile and link status go unchecked here, while Media3's GlProgram throws a GlException
        // when either fails.
        GLES20.glLinkProgram(u);
    }

    private static String read(Context context, String asset) throws IOException {
        try (InputStream in = context.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }

    private void attach(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        GLES20.glAttachShader(u, shader);
    }

    // Vertex positions (x, y, z, w per vertex) for attribute aFramePosition.
    public void l(float[] positions) {
        w = ByteBuffer.allocateDirect(positions.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        w.put(positions).position(0);
    }

    public void o(String name, float[] values) {
        v.put(name, values.clone());
    }

    public void n(String name, float value) {
        v.put(name, value);
    }

    public void r(int texId, int unit, String name) {
        v.put(name, new int[] {texId, unit});
    }

    // Binds the vertex buffer and every uniform set so far.
    public void i() {
        if (w != null) {
            int loc = GLES20.glGetAttribLocation(u, "aFramePosition");
            GLES20.glEnableVertexAttribArray(loc);
            GLES20.glVertexAttribPointer(loc, 4, GLES20.GL_FLOAT, false, 0, w);
        }
        for (Map.Entry<String, Object> e : v.entrySet()) {
            int loc = GLES20.glGetUniformLocation(u, e.getKey());
            Object val = e.getValue();
            if (val instanceof Float) {
                GLES20.glUniform1f(loc, (Float) val);
            } else if (val instanceof int[]) {
                int[] s = (int[]) val;
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + s[1]);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, s[0]);
                GLES20.glUniform1i(loc, s[1]);
            } else {
                float[] f = (float[]) val;
                // The uniform kind comes from the array length here (16 means a 4x4 matrix), while
                // Media3's GlProgram uses the type the linked program reports.
                if (f.length == 16) GLES20.glUniformMatrix4fv(loc, 1, false, f, 0);
                else GLES20.glUniform1fv(loc, f.length, f, 0);
            }
        }
    }
}
