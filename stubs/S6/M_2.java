// Stand-in for Flutter's RenderSurface.
package S6;

import io.flutter.embedding.engine.renderer.m_2;

public interface M_2 {
    void l(); // resume rendering

    void o(m_2 renderer); // attach

    void p(); // detach
}
