// Stand-in for MediaPipe's native Graph.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Java graph in place of the native one. It checks names and timestamps as the engine does, and
 * runs one segmentation node: for each image on the first input stream it computes a foreground
 * confidence mask from the pixels (colour distance from the mean border colour) and emits it at
 * the same timestamp on every registered output stream. Side packets: combine_with_previous_ratio
 * blends uncertain pixels with the previous mask of the same seq_id; use_optimal_output_mask_size
 * gives a MODEL_SIZE square mask instead of the image size.
 */
public class zzhp {
    public static final int MODEL_SIZE = 256;
    static final float HALF_DISTANCE = 48f;
    public E0_2 config;
    public final Map<String, Object> sidePackets = new HashMap<>();
    public final Map<String, A5.f_2> callbacks = new LinkedHashMap<>();
    final Map<String, Long> lastTimestamps = new HashMap<>();
    public boolean started, running, inputsClosed, released;
    long seqTimestamp = Long.MIN_VALUE;
    Object seqId, previousSeqId;
    float[] previousMask;
    int previousWidth;
    long frames, processUs;

    void check(boolean ok, String message) {
        if (!ok) throw new zzhu(message);
    }

    /** Loads the graph config. */
    public synchronized void zzg(E0_2 graphConfig) {
        check(!released && !started, "graph already started or released");
        check(!graphConfig.inputStreams.isEmpty() && !graphConfig.outputStreams.isEmpty(), "graph config declares no input or output stream");
        config = graphConfig;
    }

    /** Sets input side packets; each must be declared by the config. */
    public synchronized void zzi(Map<String, Object> packets) {
        check(config != null && !started, "side packets must be set after loading and before start");
        for (Map.Entry<String, Object> e : packets.entrySet()) {
            check(config.inputSidePackets.contains(e.getKey()), "unknown input side packet: " + e.getKey());
            sidePackets.put(e.getKey(), ((zzhv) e.getValue()).value);
        }
    }

    /** Registers the callback for output streams. */
    public synchronized void zzd(List<?> streams, A5.f_2 callback) {
        for (Object stream : streams) {
            check(config != null && config.outputStreams.contains(stream), "no output stream named " + stream);
            callbacks.put((String) stream, callback);
        }
    }

    /** startRunningGraph: every declared side packet must be set. */
    public synchronized void zzk() {
        check(config != null && !released, "graph not loaded");
        for (String name : config.inputSidePackets) check(sidePackets.containsKey(name), "missing input side packet: " + name);
        started = true;
    }

    /** Waits until the graph is ready for input. */
    public synchronized void zzn() {
        check(started, "graph not started");
        running = true;
    }

    /** addConsumablePacketToInputStream: takes ownership on success. */
    public synchronized void zzc(String stream, zzhv packet, long timestampUs) {
        check(running && !inputsClosed && !released, "graph is not accepting input");
        check(config.inputStreams.contains(stream), "no input stream named " + stream);
        check(!packet.released, "packet already released");
        Long last = lastTimestamps.get(stream);
        check(last == null || timestampUs > last, "Packet timestamp mismatch on stream \"" + stream
                + "\": minimum expected timestamp is " + (last == null ? 0 : last + 1) + " but received " + timestampUs);
        lastTimestamps.put(stream, timestampUs);
        packet.zze();
        if (!stream.equals(config.inputStreams.get(0))) {
            seqTimestamp = timestampUs;
            seqId = packet.value;
            return;
        }
        long start = System.nanoTime();
        zzhv out = segment(packet, seqTimestamp == timestampUs ? seqId : null);
        frames++;
        processUs += (System.nanoTime() - start) / 1000;
        for (Map.Entry<String, A5.f_2> e : callbacks.entrySet()) e.getValue().a(e.getKey(), out);
    }

    zzhv segment(zzhv image, Object seq) {
        int w = image.width, h = image.height;
        int[] px = new int[w * h];
        if (image.value instanceof Bitmap) {
            ((Bitmap) image.value).getPixels(px, 0, w, 0, 0, w, h);
        } else {
            ByteBuffer rgba = (ByteBuffer) image.value;
            for (int i = 0; i < px.length; i++) {
                px[i] = (rgba.get(i * 4) & 255) << 16 | (rgba.get(i * 4 + 1) & 255) << 8 | (rgba.get(i * 4 + 2) & 255);
            }
        }
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x += (y == 0 || y == h - 1) ? 1 : Math.max(1, w - 1)) {
                int c = px[y * w + x];
                r += c >> 16 & 255;
                g += c >> 8 & 255;
                b += c & 255;
                n++;
            }
        }
        boolean modelSize = Boolean.TRUE.equals(sidePackets.get("use_optimal_output_mask_size"));
        int mw = modelSize ? MODEL_SIZE : w, mh = modelSize ? MODEL_SIZE : h;
        float[] mask = new float[mw * mh];
        for (int y = 0; y < mh; y++) {
            for (int x = 0; x < mw; x++) {
                int c = px[(int) ((long) y * h / mh) * w + (int) ((long) x * w / mw)];
                float dr = (c >> 16 & 255) - r / (float) n, dg = (c >> 8 & 255) - g / (float) n, db = (c & 255) - b / (float) n;
                float d2 = dr * dr + dg * dg + db * db;
                mask[y * mw + x] = d2 / (d2 + HALF_DISTANCE * HALF_DISTANCE);
            }
        }
        Object ratio = sidePackets.get("combine_with_previous_ratio");
        float k = ratio instanceof Float ? (Float) ratio : 0f;
        if (k > 0 && seq != null && seq.equals(previousSeqId) && previousMask != null && previousMask.length == mask.length && previousWidth == mw) {
            for (int i = 0; i < mask.length; i++) {
                float p = mask[i];
                // Uncertainty is the binary entropy: 1 at p = 0.5, 0 at p = 0 or 1.
                float entropy = p <= 0 || p >= 1 ? 0 : (float) (-(p * Math.log(p) + (1 - p) * Math.log(1 - p)) / Math.log(2));
                mask[i] = p + (previousMask[i] - p) * k * entropy;
            }
        }
        previousSeqId = seq;
        previousMask = mask;
        previousWidth = mw;
        return new zzhv(mask, mw, mh);
    }

    /** Profiler: one entry for the segmentation node. */
    public synchronized Profiler zzb() {
        List<Object> stats = new ArrayList<>();
        stats.add(new z0_2("SegmentationNode", frames, processUs));
        return new Profiler(stats);
    }

    /** closeAllInputStreams. */
    public synchronized void zzf() {
        inputsClosed = true;
    }

    /** waitUntilGraphDone: every input is processed when it is added. */
    public synchronized void zzm() {
        // MediaPipe's waitUntilGraphDone blocks until the graph finishes, so with inputs still
        // open it keeps waiting; this stub throws at once instead.
        check(inputsClosed, "inputs still open");
        running = false;
    }

    /** tearDown. */
    public synchronized void zzl() {
        released = true;
        running = false;
        callbacks.clear();
        sidePackets.clear();
        previousMask = null;
    }

    public static final class Profiler {
        public final List<Object> stats;

        Profiler(List<Object> stats) {
            this.stats = stats;
        }

        public List<Object> a() {
            return stats;
        }
    }
}
