// Stand-in for Flutter's FlutterSurfaceView state: the view, its renderer and UI listener.
package S6;

import android.view.View;
import io.flutter.embedding.engine.renderer.m_2;

public class N_2 {
    public final View u;
    public m_2 v; // attached renderer
    public final Runnable x; // shows the view once Flutter UI is displayed

    public N_2(View view) {
        u = view;
        x = () -> view.setAlpha(1.0f);
    }
}
