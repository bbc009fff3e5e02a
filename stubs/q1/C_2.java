// Stand-in for Media3's MediaPeriodId.
package q1;

public class C_2 {
    public final Object a; // period uid

    public C_2(Object periodUid) {
        a = periodUid;
    }
}
