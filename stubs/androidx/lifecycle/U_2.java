// Stand-in for AndroidX Lifecycle's ViewModelProvider statics.
package androidx.lifecycle;

public final class U_2 {
    /** Creation-extras key of the view model's key. */
    public static final Object v = "androidx.lifecycle.ViewModelProvider.DefaultKey";
}
