// Stand-in for Media3's Format.
package S0;

public class u_2 {
    public String a; // sample MIME type
}
