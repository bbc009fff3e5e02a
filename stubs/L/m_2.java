// Stand-in for CameraX's immediate (null) future holder.
package L;

import com.google.common.util.concurrent.ListenableFuture;

public final class m_2 {
    public static final ListenableFuture w = Z3.C7_2.a(c -> {
        c.b(null);
        return "ImmediateFuture";
    });
}
