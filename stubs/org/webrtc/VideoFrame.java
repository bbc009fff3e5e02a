// Stand-in for WebRTC's VideoFrame.
package org.webrtc;

public class VideoFrame {
    public final I420Buffer buffer;
    public final int rotation;
    public final long timestampNs;

    public VideoFrame(I420Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    /** A frame in I420: a full-size Y plane and half-size U and V planes. */
    public interface I420Buffer {
        int getWidth();

        int getHeight();

        java.nio.ByteBuffer getDataY();

        java.nio.ByteBuffer getDataU();

        java.nio.ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();

        void release();
    }
}
