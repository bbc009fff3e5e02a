// Stand-in for CameraX's FileOutputOptions.
package Y;

import java.io.File;

public class n_2 {
    public final o_2 b;

    public n_2(File file) {
        b = new o_2(file);
    }
}
