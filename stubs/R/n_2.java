// Stand-in for CameraX's AsyncFunction that turns an edge's surface into a SurfaceOutput.
package R;

import com.google.common.util.concurrent.ListenableFuture;

import android.view.Surface;
import java.util.function.Function;

public class n_2 implements Function<Object, ListenableFuture> {
    private final p_2 edge;
    private final o_2 surface;
    private final int format;
    private final B.j info;

    public n_2(p_2 edge, o_2 surface, int format, B.j info, Object unused) {
        this.edge = edge;
        this.surface = surface;
        this.format = format;
        this.info = info;
    }

    @Override
    public ListenableFuture apply(Object s) {
        return Z3.C7_2.a(c -> {
            c.b(new l_2((Surface) s, format, info, edge));
            return "SurfaceOutput";
        });
    }
}
