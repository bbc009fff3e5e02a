// Stand-in for WebRTC's EglRenderer.
package org.webrtc;

import android.graphics.Bitmap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public final CopyOnWriteArrayList<FrameListener> frameListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<RenderListener> renderListeners = new CopyOnWriteArrayList<>();

    /** Render-thread body of removeFrameListener: releases the waiting caller and drops the listener. */
    public static void f(EglRenderer r, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
        r.frameListeners.remove(listener);
    }

    /** The same for a render listener. */
    public static void b(EglRenderer r, CountDownLatch latch, RenderListener listener) {
        latch.countDown();
        r.renderListeners.remove(listener);
    }

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    public interface RenderListener {
        void onFrameRendered(VideoFrame frame);
    }
}
