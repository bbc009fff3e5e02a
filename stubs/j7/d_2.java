// Stand-in for FlutterFire core's plugin statics.
package j7;

public final class d_2 {
    public static final Object w = new Object();
}
