// Stand-in for Guava's Joiner.
package g5;

import java.util.Objects;

public class f_2 {
    private final String a;

    public f_2(String separator) {
        a = separator;
    }

    public String b(Iterable<?> parts) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object p : parts) {
            if (!first) sb.append(a);
            sb.append(Objects.requireNonNull(p));
            first = false;
        }
        return sb.toString();
    }
}
