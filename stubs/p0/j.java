// Stand-in for AndroidX's FontsContractCompat.FontRequestCallback.
package p0;

import android.graphics.Typeface;

public abstract class j {
    /** onTypefaceRetrieved */
    public abstract void b(Typeface typeface);
}
