// Stand-in for ML Kit's MediaPipe graph runner.
package A5;

import android.util.Log;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhp;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhu;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;
import errors.VisionException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import output.OutputParser;
import pipeline.Frame;

/**
 * A loaded graph: b the graph, c its packet creator, d the started flag, f the latest packet per
 * output stream (filled by the graph's output callback).
 */
public class g_2 {
    public final c_2 a;
    public zzhp b;
    public zzhx c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public ConcurrentHashMap<String, Object> f = new ConcurrentHashMap<>();

    public g_2(c_2 options) {
        a = options;
    }

    /** Sends each frame on the first input stream and parses the first output stream's packet. */
    public Object run(List<?> frames, OutputParser parser) throws VisionException {
        String input = (String) a.c.get(0), output = (String) a.d.get(0);
        f.remove(output);
        for (Object item : frames) {
            Frame frame = (Frame) item;
            zzhv packet = frame.toPacket(c);
            try {
                b.zzc(input, packet, frame.timestampUs);
            } catch (zzhu e) {
                packet.zze();
                Log.e("g", "Mediapipe error: ", e);
                throw new VisionException("Mediapipe failed with message: " + e.getMessage(), 13);
            }
        }
        zzhv result = (zzhv) f.remove(output);
        if (result == null) throw new VisionException("Mediapipe failed with message: no packet on " + output, 13);
        return parser.parse(result);
    }
}
