// Stand-in for CameraX's ListFuture: holds the completer of its combined future.
package L;

import java.util.List;

public class o_2 {
    public final List u;
    // Completer slot; the resolver fills it once.
    public k0.i_2 z;

    public o_2(List futures) {
        u = futures;
    }
}
