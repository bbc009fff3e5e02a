// Stand-in for CameraX's FutureChain: holds the completer of its future.
package L;

public class d_2 {
    // Completer slot; the resolver fills it once.
    public k0.i_2 v;
}
