// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.getFuture.
package Z3;

import com.google.common.util.concurrent.ListenableFuture;

public final class C7_2 {
    /** The completer is the future; the resolver's return value becomes its tag. */
    public static ListenableFuture a(k0.j resolver) {
        k0.i_2 completer = new k0.i_2();
        try {
            completer.d = resolver.r(completer);
        } catch (Exception e) {
            completer.c(e);
        }
        return completer;
    }
}
