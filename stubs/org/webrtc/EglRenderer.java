// Stand-in for WebRTC's EglRenderer.
package org.webrtc;

import android.graphics.Bitmap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public final CopyOnWriteArrayList<FrameListener> frameListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<RenderListener> renderListeners = new CopyOnWriteArrayList<>();

    /** Render-thread body of removeFrameListener: drops the listener, then releases the waiting caller. */
    public static void f(EglRenderer r, CountDownLatch latch, FrameListener listener) {
        // Removes only the first equal entry; WebRTC removes every entry holding this same
        // listener object.
        r.frameListeners.remove(listener);
        latch.countDown();
    }

    /** The same for a render listener. */
    public static void b(EglRenderer r, CountDownLatch latch, RenderListener listener) {
        r.renderListeners.remove(listener);
        latch.countDown();
    }

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    public interface RenderListener {
        void onFrameRendered(VideoFrame frame);
    }
}
