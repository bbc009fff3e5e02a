// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Resolver.
package k0;

public interface j {
    // Attaches the completer; the returned value is a debug tag for the future.
    Object r(i_2 completer) throws Exception;
}
