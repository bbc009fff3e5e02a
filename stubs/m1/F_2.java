// Stand-in for Media3's RtspSessionTiming.
package m1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F_2 {
    private static final Pattern NPT = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public static final F_2 c = new F_2(0, V0.O_2.TIME_UNSET);
    /** Start and stop in ms. */
    public final long a;
    public final long b;

    public F_2(long startMs, long stopMs) {
        a = startMs;
        b = stopMs;
    }

    /** Parses a Range header such as "npt=10.5-20". */
    public static F_2 a(String range) throws S0.T_2 {
        Matcher m = NPT.matcher(range);
        if (!m.matches()) throw S0.T_2.b(null, range);
        long start = "now".equals(m.group(1)) ? 0 : (long) (Float.parseFloat(m.group(1)) * 1000);
        long stop = m.group(2) == null ? V0.O_2.TIME_UNSET : (long) (Float.parseFloat(m.group(2)) * 1000);
        if (m.group(2) != null && stop < start) throw S0.T_2.b(null, range);
        return new F_2(start, stop);
    }
}
