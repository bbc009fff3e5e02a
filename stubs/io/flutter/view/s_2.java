// Stand-in for Flutter's AccessibilityBridge.
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import java.util.ArrayList;

public class s_2 {
    public final View a; // root view
    public final ArrayList<AccessibilityEvent> b = new ArrayList<>(); // events sent

    public s_2(View root) {
        a = root;
    }

    /** obtainAccessibilityEvent for a virtual node. */
    public AccessibilityEvent e(int virtualId, int eventType) {
        AccessibilityEvent ev = new AccessibilityEvent(eventType);
        ev.setPackageName(a.getContext().getPackageName());
        ev.setSource(a, virtualId);
        return ev;
    }

    /** sendAccessibilityEvent through the root view's parent. */
    public void i(AccessibilityEvent ev) {
        // Sends even when accessibility is off; Flutter's bridge returns early when the
        // accessibility manager is disabled.
        b.add(ev);
        ViewParent p = a.getParent();
        if (p != null) p.requestSendAccessibilityEvent(a, ev);
    }

    public void h(int nodeId, int eventType) {
        i(e(nodeId, eventType));
    }
}
