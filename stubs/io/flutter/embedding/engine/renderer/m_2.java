// Stand-in for Flutter's FlutterRenderer (only its UI-displayed listeners).
package io.flutter.embedding.engine.renderer;

import java.util.LinkedHashSet;

public class m_2 {
    public final LinkedHashSet<Runnable> b = new LinkedHashSet<>(); // UI-displayed listeners
    public boolean c; // a Flutter frame has been displayed

    /** addIsDisplayingFlutterUiListener: runs it at once when a frame is already shown. */
    public void a(Runnable l) {
        b.add(l);
        if (c) l.run();
    }

    /** removeIsDisplayingFlutterUiListener. */
    public void g(Runnable l) {
        b.remove(l);
    }
}
