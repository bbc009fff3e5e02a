// Stand-in for AndroidX core's InputContentInfoCompat implementation interface.
package A0;

import android.content.ClipDescription;
import android.net.Uri;

public interface j {
    Uri f(); // content URI

    Uri j(); // link URI

    ClipDescription getDescription();

    Object n(); // the platform object, if any
}
