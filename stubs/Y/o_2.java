// Stand-in for CameraX's FileOutputOptions internal values.
package Y;

import java.io.File;

public class o_2 {
    public final File c;

    public o_2(File file) {
        if (file == null) throw new NullPointerException("Null file");
        c = file;
    }
}
