// Stand-in for Media3's RtspPlaybackException (repackaged).
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class p_2 extends IOException {
    public p_2(String message) {
        super(message);
    }

    public p_2(Throwable cause) {
        super(cause);
    }
}
