// Stand-in for MediaPipe's CalculatorGraphConfig.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Binary graph config. Reads the graph's stream and side-packet names (fields 10 input_stream,
 * 15 output_stream, 16 input_side_packet); other fields are skipped.
 */
public class E0_2 extends GeneratedMessage {
    public static final E0_2 DEFAULT = new E0_2();
    public final ArrayList<String> inputStreams = new ArrayList<>();
    public final ArrayList<String> outputStreams = new ArrayList<>();
    public final ArrayList<String> inputSidePackets = new ArrayList<>();
    public I0_2 executor;

    /** parseFrom. */
    public static E0_2 p(byte[] bytes, n1_2 registry) throws B1_2 {
        E0_2 config = new E0_2();
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = varint(bytes, pos);
            int field = (int) (tag >>> 3), wireType = (int) (tag & 7);
            if (field == 0) throw new B1_2("Protocol message contained an invalid tag (zero).");
            if (wireType == 0) {
                varint(bytes, pos);
            } else if (wireType == 1 || wireType == 5) {
                skip(bytes, pos, wireType == 1 ? 8 : 4);
            } else if (wireType == 2) {
                int length = (int) varint(bytes, pos), start = pos[0];
                skip(bytes, pos, length);
                ArrayList<String> list = field == 10 ? config.inputStreams : field == 15 ? config.outputStreams
                        : field == 16 ? config.inputSidePackets : null;
                if (list != null) list.add(new String(bytes, start, length, StandardCharsets.UTF_8));
            } else {
                // Wire types 3 and 4 (groups) land here and throw, whereas protobuf-lite skips an
                // unknown group field and goes on parsing.
                throw new B1_2("Protocol message tag had invalid wire type.");
            }
        }
        return config;
    }

    static long varint(byte[] bytes, int[] pos) throws B1_2 {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) throw truncated();
            byte b = bytes[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) return value;
        }
        throw new B1_2("CodedInputStream encountered a malformed varint.");
    }

    static void skip(byte[] bytes, int[] pos, int count) throws B1_2 {
        // A negative length gets the truncation error here; protobuf-lite reports a negative size
        // with its own message instead.
        if (count < 0 || bytes.length - pos[0] < count) throw truncated();
        pos[0] += count;
    }

    static B1_2 truncated() {
        return new B1_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    /** dynamicMethod: 5 = new builder. */
    public Object l(int method, Object arg) {
        if (method == 5) return new C0_2(DEFAULT);
        // Only method 5 is answered and every other value throws, while protobuf-lite's
        // dynamicMethod handles each MethodToInvoke value.
        throw new UnsupportedOperationException("method " + method);
    }

    /** Sets the executor config. */
    public static void q(E0_2 config, I0_2 executor) {
        config.executor = executor;
    }

    @Override
    public GeneratedMessage copy() {
        E0_2 c = new E0_2();
        c.mergeFrom(this);
        c.mutable = true;
        return c;
    }

    @Override
    public void mergeFrom(GeneratedMessage other) {
        E0_2 o = (E0_2) other;
        inputStreams.addAll(o.inputStreams);
        outputStreams.addAll(o.outputStreams);
        inputSidePackets.addAll(o.inputSidePackets);
        if (o.executor != null) executor = o.executor;
    }
}
