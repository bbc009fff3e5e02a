// Stand-in for Firebase encoders' ProtobufDataEncoderContext: writes protobuf fields.
package Q4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class h_2 {
    public final OutputStream a;
    public final Map b, c; // object encoders, value encoders (by exact class)
    public final N4.d_2 d; // fallback

    public h_2(OutputStream out, Map objectEncoders, Map valueEncoders, N4.d_2 fallback) {
        a = out;
        b = objectEncoders;
        c = valueEncoders;
        d = fallback;
    }

    /** Writes a field; default values (null, 0, false, empty) are skipped. */
    public h_2 a(int field, Object value) throws IOException {
        if (value == null) return this;
        if (value instanceof CharSequence) {
            if (((CharSequence) value).length() > 0) bytes(field, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            if (((byte[]) value).length > 0) bytes(field, (byte[]) value);
        } else if (value instanceof Double) {
            if ((Double) value != 0) fixed(field, 1, Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof Float) {
            if ((Float) value != 0) fixed(field, 5, Float.floatToIntBits((Float) value), 4);
        } else if (value instanceof Number) {
            b(field, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            b(field, (Boolean) value ? 1 : 0);
        } else if (value instanceof Iterable) {
            for (Object o : (Iterable) value) a(field, o);
        } else if (value instanceof Enum) {
            b(field, ((Enum) value).ordinal());
        } else {
            // A Map falls through to this encoder lookup in this stub, whereas Firebase's
            // ProtobufDataEncoderContext writes each map entry as its own nested message. An empty
            // nested message is still written here with length 0, where Firebase skips it.
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            h_2 inner = new h_2(nested, b, c, d);
            N4.d_2 encoder = (N4.d_2) b.get(value.getClass());
            if (encoder == null) encoder = (N4.d_2) c.get(value.getClass());
            (encoder != null ? encoder : d).a(value, inner);
            bytes(field, nested.toByteArray());
        }
        return this;
    }

    /** Varint field. */
    public h_2 b(int field, long value) throws IOException {
        if (value == 0) return this;
        varint((long) field << 3);
        varint(value);
        return this;
    }

    private void bytes(int field, byte[] data) throws IOException {
        varint(((long) field << 3) | 2);
        varint(data.length);
        a.write(data);
    }

    private void fixed(int field, int wire, long bits, int size) throws IOException {
        varint(((long) field << 3) | wire);
        for (int i = 0; i < size; i++) a.write((int) (bits >>> (8 * i)));
    }

    private void varint(long v) throws IOException {
        while ((v & ~0x7FL) != 0) {
            a.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        a.write((int) v);
    }
}
