// Stand-in for Media3's RtspHeaders.Builder.
package m1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class o_2 {
    public final LinkedHashMap<String, ArrayList<String>> a = new LinkedHashMap<>();

    public o_2() {}

    public o_2(int cseq, String userAgent, String sessionId) {
        // Media3's builder always adds User-Agent; this one skips a null agent.
        if (userAgent != null) a("User-Agent", userAgent);
        a("CSeq", String.valueOf(cseq));
        if (sessionId != null) a("Session", sessionId);
    }

    public o_2 a(String name, String value) {
        a.computeIfAbsent(p_2.a(name.trim()), k -> new ArrayList<>()).add(value.trim());
        return this;
    }

    /** "Name: value" lines. */
    public o_2 b(List<?> lines) {
        for (Object line : lines) {
            String[] parts = ((String) line).split(":\\s?", 2);
            if (parts.length == 2) a(parts[0], parts[1]);
        }
        return this;
    }
}
