// Stand-in for WebRTC's VideoFileRenderer.
package org.webrtc;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Writes frames to a Y4M stream: "FRAME\n" and the Y, U and V planes per frame. */
public class VideoFileRenderer {
    public final OutputStream videoOutFile;
    public int frameCount;

    public VideoFileRenderer(OutputStream videoOutFile) {
        this.videoOutFile = videoOutFile;
    }

    /** File-thread body: writes the I420 planes without stride padding, then releases the buffer. */
    public static void d(VideoFileRenderer r, VideoFrame.I420Buffer i420, VideoFrame frame) {
        int w = i420.getWidth();
        int h = i420.getHeight();
        int cw = (w + 1) / 2;
        int ch = (h + 1) / 2;
        byte[] out = new byte[w * h + 2 * cw * ch];
        int pos = copy(i420.getDataY(), i420.getStrideY(), w, h, out, 0);
        pos = copy(i420.getDataU(), i420.getStrideU(), cw, ch, out, pos);
        copy(i420.getDataV(), i420.getStrideV(), cw, ch, out, pos);
        i420.release();
        try {
            r.videoOutFile.write("FRAME\n".getBytes(StandardCharsets.US_ASCII));
            r.videoOutFile.write(out);
        } catch (IOException e) {
            throw new RuntimeException("Error writing video to disk", e);
        }
        r.frameCount++;
    }

    static int copy(ByteBuffer plane, int stride, int w, int h, byte[] out, int pos) {
        ByteBuffer src = plane.duplicate();
        for (int row = 0; row < h; row++) {
            src.position(row * stride);
            src.get(out, pos, w);
            pos += w;
        }
        return pos;
    }
}
