// Stand-in for Flutter's StandardMethodCodec (with the StandardMessageCodec binary format:
// little-endian, type byte then value; null, booleans, int32/int64, double, String, byte[],
// List and Map).
package d7;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class z_2 {
    public static final z_2 b = new z_2();

    private static final class W extends ByteArrayOutputStream {
        void i(int v) {
            write(v);
            write(v >> 8);
            write(v >> 16);
            write(v >> 24);
        }

        void l(long v) {
            i((int) v);
            i((int) (v >> 32));
        }

        void s(int n) {
            if (n < 254) {
                write(n);
            } else if (n <= 0xffff) {
                write(254);
                write(n);
                write(n >> 8);
            } else {
                write(255);
                i(n);
            }
        }

        ByteBuffer out() {
            ByteBuffer r = ByteBuffer.allocateDirect(count);
            r.put(buf, 0, count).flip();
            return r;
        }
    }

    private void w(W o, Object v) {
        if (v == null) {
            o.write(0);
        } else if (v instanceof Boolean) {
            o.write((Boolean) v ? 1 : 2);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            o.write(3);
            o.i(((Number) v).intValue());
        } else if (v instanceof Long) {
            o.write(4);
            o.l((Long) v);
        } else if (v instanceof Float || v instanceof Double) {
            o.write(6);
            while (o.size() % 8 != 0) o.write(0);
            o.l(Double.doubleToLongBits(((Number) v).doubleValue()));
        } else if (v instanceof CharSequence || v instanceof byte[]) {
            byte[] s = v instanceof byte[] ? (byte[]) v : v.toString().getBytes(StandardCharsets.UTF_8);
            o.write(v instanceof byte[] ? 8 : 7);
            o.s(s.length);
            o.write(s, 0, s.length);
        } else if (v instanceof List) {
            o.write(12);
            o.s(((List<?>) v).size());
            for (Object e : (List<?>) v) w(o, e);
        } else if (v instanceof Map) {
            o.write(13);
            o.s(((Map<?, ?>) v).size());
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                w(o, e.getKey());
                w(o, e.getValue());
            }
        } else if (id(v) != null) {
            o.write(128);
            w(o, id(v));
        } else {
            // BigInteger and the typed arrays (int[], long[], float[], double[]) reach this throw,
            // though Flutter's codec writes them.
            throw new IllegalArgumentException("Unsupported value: '" + v + "' of type '" + v.getClass() + "'");
        }
    }

    /** The identifier that a registered native instance travels as (type 128); null: not sendable. */
    protected Long id(Object v) {
        return null;
    }

    protected Object instance(long id) {
        throw new IllegalArgumentException("Message corrupted");
    }

    private static int n(ByteBuffer b) {
        int n = b.get() & 0xff;
        return n < 254 ? n : n == 254 ? b.getChar() : b.getInt();
    }

    private Object r(ByteBuffer b) {
        switch (b.get() & 0xff) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return b.getInt();
            case 4: return b.getLong();
            case 6:
                while (b.position() % 8 != 0) b.get();
                return b.getDouble();
            case 7:
            case 8: {
                boolean str = b.get(b.position() - 1) == 7;
                byte[] x = new byte[n(b)];
                b.get(x);
                return str ? new String(x, StandardCharsets.UTF_8) : x;
            }
            case 12: {
                int c = n(b);
                ArrayList<Object> l = new ArrayList<>(c);
                for (int i = 0; i < c; i++) l.add(r(b));
                return l;
            }
            case 13: {
                int c = n(b);
                HashMap<Object, Object> m = new HashMap<>();
                for (int i = 0; i < c; i++) m.put(r(b), r(b));
                return m;
            }
            case 128: return instance(((Number) r(b)).longValue());
            // Flutter's codec also reads the big-integer and typed-array types; here they count as
            // corrupted.
            default: throw new IllegalArgumentException("Message corrupted");
        }
    }

    private ByteBuffer enc(Object... vs) {
        W o = new W();
        for (Object v : vs) w(o, v);
        return o.out();
    }

    private static ByteBuffer in(ByteBuffer b) {
        b.order(ByteOrder.LITTLE_ENDIAN).rewind();
        return b;
    }

    public ByteBuffer encodeMessage(Object v) {
        return v == null ? null : enc(v);
    }

    public Object decodeMessage(ByteBuffer b) {
        // Trailing bytes are ignored; Flutter's decodeMessage throws Message corrupted when any
        // remain.
        return b == null ? null : r(in(b));
    }

    public ByteBuffer encodeMethodCall(p_2 call) {
        return enc(call.a, call.b);
    }

    public p_2 decodeMethodCall(ByteBuffer b) {
        in(b);
        Object m = r(b);
        Object args = r(b);
        if (!(m instanceof String) || b.hasRemaining()) throw new IllegalArgumentException("Method call corrupted");
        return new p_2((String) m, args);
    }

    public ByteBuffer encodeSuccessEnvelope(Object v) {
        W o = new W();
        o.write(0);
        w(o, v);
        return o.out();
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        W o = new W();
        o.write(1);
        w(o, code);
        w(o, message);
        w(o, details);
        return o.out();
    }

    /** {result} for a success envelope, {code, message, details} for an error one. */
    public Object[] decodeEnvelope(ByteBuffer b) {
        in(b);
        // Any flag but 0 is read as an error, with no check for leftover bytes; Flutter's codec
        // throws Envelope corrupted in those cases and raises an error envelope as a
        // FlutterException.
        if (b.get() == 0) return new Object[] {r(b)};
        return new Object[] {r(b), r(b), r(b)};
    }
}
