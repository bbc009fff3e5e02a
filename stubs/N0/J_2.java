// Stand-in for androidx Fragment's FragmentManager.LaunchedFragmentInfo.
package N0;

public class J_2 {
    public final String u; // who
    public final int v; // requestCode

    public J_2(String who, int requestCode) {
        u = who;
        v = requestCode;
    }
}
