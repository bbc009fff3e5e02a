// Stand-in for Flutter's image generator: receives the decoded image header.
package W6;

public class e_2 {
    public int a = -1; // header width
    public int b = -1; // header height
}
