// Stand-in for Flutter's accessibility message handler holder.
package io.flutter.view;

public class c_2 {
    public final Object a; // AccessibilityBridge (s_2)

    public c_2(Object bridge) {
        a = bridge;
    }
}
