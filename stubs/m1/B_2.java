// Stand-in for Media3's RtspMessageChannel and its sender.
package m1;

import com.google.common.base.Joiner;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class B_2 {
    public final OutputStream u;
    /** Sender thread; null writes on the calling thread. */
    public final android.os.Handler v;

    public B_2(OutputStream out, android.os.Handler sender) {
        u = out;
        v = sender;
    }

    /** Sends message lines, CRLF-joined. */
    public void c(l4.L_2 lines) {
        byte[] data = Joiner.on(D_2.h).join(lines).getBytes(StandardCharsets.UTF_8);
        Runnable write = new app.tasks.DispatchTask(4, this, data);
        if (v != null) v.post(write);
        else write.run();
    }
}
