// Stand-in for CameraX's SurfaceEdge: one stream between a producer and its consumer.
package R;

import android.graphics.Matrix;
import android.graphics.Rect;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class p_2 {
    public final int a, f, h; // targets, format, target rotation
    public final Matrix b; // sensor-to-buffer transform
    public final boolean c; // has camera transform
    public final Rect d; // crop rect
    public boolean e; // mirroring
    public final t_2 g; // stream spec
    public int i; // rotation degrees
    public boolean j; // consumer linked
    public boolean k; // closed
    public o_2 l = new o_2(); // replaced on invalidate
    public final List<Runnable> m = new ArrayList<>(); // on-invalidated listeners
    public final List<Consumer<Object>> o = new ArrayList<>(); // transformation-update listeners

    public p_2(int targets, int format, t_2 spec, Matrix sensorToBuffer, boolean hasCameraTransform, Rect crop,
            int rotation, int targetRotation, boolean mirroring) {
        a = targets;
        f = format;
        g = spec;
        b = sensorToBuffer;
        c = hasCameraTransform;
        d = crop;
        i = rotation;
        h = targetRotation;
        e = mirroring;
    }

    public void a(Runnable onInvalidated) {
        m.add(onInvalidated);
    }

    public void b() {
        if (k) throw new IllegalStateException("Edge is already closed.");
    }

    /** Creates the request through which the consumer provides this edge's surface. */
    public r_2 d(H.O_2 camera, boolean primary) {
        Z3.F0_2.a();
        b();
        return new r_2(g.f(), camera, primary, l);
    }

    /** invalidate: a fresh surface, unlinked, which the listeners relink. */
    public void invalidate() {
        Z3.F0_2.a();
        b();
        // This stub replaces the surface on every call, while CameraX's SurfaceEdge.invalidate
        // returns early, leaving everything as it is, when the current surface has no provider
        // linked yet.
        l.b(new IllegalStateException("Edge is invalidated."));
        l = new o_2();
        j = false;
        for (Runnable r : new ArrayList<>(m)) r.run();
    }

    /** updateTransformation: a new rotation and mirroring, pushed to the listeners. */
    public void n(int rotation, boolean mirroring) {
        i = rotation;
        e = mirroring;
        for (Consumer<Object> l : new ArrayList<>(o)) l.accept(this);
    }

    public void close() {
        Z3.F0_2.a();
        k = true;
        l.b(new IllegalStateException("Edge is closed."));
    }

    @Override
    public String toString() {
        return "SurfaceEdge{targets=" + a + ", format=" + f + ", spec=" + g + ", crop=" + d + ", rotation=" + i
                + ", mirroring=" + e + "}";
    }
}
