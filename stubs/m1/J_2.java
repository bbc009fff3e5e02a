// Stand-in for Media3's SessionDescriptionParser.
package m1;

import java.util.LinkedHashMap;

public final class J_2 {
    public static u_2 a(String sdp) throws S0.T_2 {
        u_2 out = new u_2();
        LinkedHashMap<String, String> current = out.a;
        for (String line : sdp.split("\r?\n")) {
            if (line.isEmpty()) continue;
            if (line.length() < 2 || line.charAt(1) != '=') throw S0.T_2.b(null, "Malformed SDP line: " + line);
            String key = line.substring(0, 1);
            String value = line.substring(2).trim();
            if (key.equals("m")) {
                current = new LinkedHashMap<>();
                out.b.add(current);
            } else if (key.equals("a")) {
                String[] attr = value.split(":", 2);
                key = attr[0];
                value = attr.length > 1 ? attr[1] : "";
            }
            current.put(key, value);
        }
        // Only checks that a version line exists; Media3's parser also rejects any version other
        // than 0.
        if (!out.a.containsKey("v")) throw S0.T_2.b(null, "SDP without version");
        return out;
    }
}
