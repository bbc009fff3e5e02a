// Stand-in for Play services' Api descriptor.
package N3;

public class i_2 {
    public final String a; // api name

    public i_2(String name) {
        a = name;
    }
}
