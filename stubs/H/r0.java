// Stand-in for CameraX's ImmutableEncoderProfilesProxy factory.
package H;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class r0 {
    public static k_2 e(int defaultDuration, int fileFormat, List audioProfiles, List<s0_2> videoProfiles) {
        return new k_2(defaultDuration, fileFormat, Collections.unmodifiableList(new ArrayList<Object>(audioProfiles)),
            Collections.unmodifiableList(new ArrayList<>(videoProfiles)));
    }
}
