// Stand-in for Media3 Transformer's trim-optimization composition helper.
package Z3;

import app.tasks.*;

public final class z7_2 {
    /** The first item alone, clipped to [startUs, endUs] (endUs unset: to durationUs), for the remux step. */
    public static Composition a(Composition c, long startUs, long endUs, long durationUs,
            boolean startsAtKeyFrame, boolean clearVideoEffects) {
        MediaItem item = ((B_2) ((C_2) c.b.get(0)).a.get(0)).a;
        S0.A_2 clip = item.e.a();
        clip.a = startUs;
        clip.b = endUs == Long.MIN_VALUE ? durationUs : endUs;
        g6.t_2 seq = new g6.t_2(0, new l4.J_2().b(new B_2(new MediaItem(item.f, new S0.B_2(clip)))), null);
        return new Composition(java.util.List.of(new C_2(seq)));
    }
}
