// Stand-in for Firebase encoders' ObjectEncoder.
package N4;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Q4.h_2 context) throws IOException;
}
