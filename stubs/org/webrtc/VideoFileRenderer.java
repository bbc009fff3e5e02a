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

    /**
     * Writes no YUV4MPEG2 header and keeps each frame's size; WebRTC's constructor takes a path
     * and output size, writes that header, and scales frames to it.
     */
    public VideoFileRenderer(OutputStream videoOutFile) {
        this.videoOutFile = videoOutFile;
    }

    /** File-thread body: writes the I420 planes without stride padding, turned clockwise by the frame's rotation, then releases the buffer. */
    public static void d(VideoFileRenderer r, VideoFrame.I420Buffer i420, VideoFrame frame) {
        int w = i420.getWidth();
        int h = i420.getHeight();
        int cw = (w + 1) / 2;
        int ch = (h + 1) / 2;
        byte[] out = new byte[w * h + 2 * cw * ch];
        int pos = copy(i420.getDataY(), i420.getStrideY(), w, h, frame.rotation, out, 0);
        pos = copy(i420.getDataU(), i420.getStrideU(), cw, ch, frame.rotation, out, pos);
        copy(i420.getDataV(), i420.getStrideV(), cw, ch, frame.rotation, out, pos);
        i420.release();
        try {
            r.videoOutFile.write("FRAME\n".getBytes(StandardCharsets.US_ASCII));
            r.videoOutFile.write(out);
        } catch (IOException e) {
            throw new RuntimeException("Error writing video to disk", e);
        }
        r.frameCount++;
    }

    /** Writes the w×h plane turned clockwise by rotation (0, 90, 180 or 270) degrees; 90 and 270 swap its sides. */
    static int copy(ByteBuffer plane, int stride, int w, int h, int rotation, byte[] out, int pos) {
        int outWidth = rotation % 180 == 0 ? w : h;
        for (int i = 0; i < w * h; i++) {
            int row = i / outWidth, col = i % outWidth;
            int x = rotation == 0 ? col : rotation == 90 ? row : rotation == 180 ? w - 1 - col : w - 1 - row;
            int y = rotation == 0 ? row : rotation == 90 ? h - 1 - col : rotation == 180 ? h - 1 - row : col;
            out[pos++] = plane.get(y * stride + x);
        }
        return pos;
    }
}
