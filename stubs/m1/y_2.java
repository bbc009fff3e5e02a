// Stand-in for Media3's RtspTrackTiming.
package m1;

import android.net.Uri;

public class y_2 {
    public final long a;
    public final int b;
    public final Uri c;

    public y_2(long rtpTimestamp, int sequenceNumber, Uri uri) {
        a = rtpTimestamp;
        b = sequenceNumber;
        c = uri;
    }
}
