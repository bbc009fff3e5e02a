// Stand-in for AndroidX Lifecycle's ViewModel.
package androidx.lifecycle;

public abstract class T_2 {
    public boolean cleared;

    /** clear: runs onCleared once. */
    public final void b() {
        if (!cleared) {
            // Unlike Lifecycle's clear, this closes no attached closeables.
            cleared = true;
            c();
        }
    }

    /** onCleared. */
    protected void c() {
    }
}
