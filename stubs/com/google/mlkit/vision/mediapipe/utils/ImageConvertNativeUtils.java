// Stand-in for ML Kit's native image conversion.
package com.google.mlkit.vision.mediapipe.utils;

import image.VisionImage;
import java.nio.ByteBuffer;

/**
 * Converts what the Java paths cannot: RGBA_8888 (format 1) buffers, returned as rotated RGBA bytes
 * (rotated width x height). Returns null for every other input, which the Java paths handle.
 */
public final class ImageConvertNativeUtils {
    public static byte[] a(VisionImage image) {
        if (image.format != 1 || image.buffer == null) return null;
        int w = image.width, h = image.height, turns = image.rotationDegrees / 90;
        int rw = turns % 2 == 1 ? h : w;
        ByteBuffer src = image.buffer.duplicate();
        byte[] out = new byte[w * h * 4];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int tx = turns == 1 ? h - 1 - y : turns == 2 ? w - 1 - x : turns == 3 ? y : x;
                int ty = turns == 1 ? x : turns == 2 ? h - 1 - y : turns == 3 ? w - 1 - x : y;
                for (int k = 0; k < 4; k++) out[(ty * rw + tx) * 4 + k] = src.get((y * w + x) * 4 + k);
            }
        }
        return out;
    }
}
