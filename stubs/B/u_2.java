// Stand-in for a compiler string-concat helper.
package B;

public final class u_2 {
    public static String q(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
