// Stand-in for CameraX's immediate (null) future holder.
package L;

public final class m_2 {
    public static final p4.w_2 w = Z3.C7_2.a(c -> {
        c.b(null);
        return "ImmediateFuture";
    });
}
