// Stand-in for Flutter's StandardMessageCodec with Pigeon's proxy instances (128 + identifier).
package s7;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class w_2 {
    public final i7.B_2 a;

    public w_2(i7.B_2 instances) {
        a = instances;
    }

    public ByteBuffer a(Object message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, message);
        byte[] bytes = out.toByteArray();
        ByteBuffer buf = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.LITTLE_ENDIAN).put(bytes);
        buf.rewind();
        return buf;
    }

    public Object b(ByteBuffer message) {
        if (message == null) return null;
        ByteBuffer b = message.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        b.rewind();
        return read(b);
    }

    private void write(ByteArrayOutputStream o, Object v) {
        if (v == null) o.write(0);
        else if (v instanceof Boolean) o.write((Boolean) v ? 1 : 2);
        else if (v instanceof Integer || v instanceof Short || v instanceof Byte) le(t(o, 3), ((Number) v).intValue(), 4);
        else if (v instanceof Long) le(t(o, 4), (Long) v, 8);
        else if (v instanceof Double || v instanceof Float) {
            o.write(6);
            while (o.size() % 8 != 0) o.write(0);
            le(o, Double.doubleToLongBits(((Number) v).doubleValue()), 8);
        } else if (v instanceof String) {
            byte[] s = ((String) v).getBytes(StandardCharsets.UTF_8);
            size(t(o, 7), s.length);
            o.write(s, 0, s.length);
        } else if (v instanceof List) {
            size(t(o, 12), ((List<?>) v).size());
            for (Object x : (List<?>) v) write(o, x);
        } else if (v instanceof Map) {
            size(t(o, 13), ((Map<?, ?>) v).size());
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                write(o, e.getKey());
                write(o, e.getValue());
            }
        } else if (a.d(v)) write(t(o, 128), a.c(v));
        else throw new IllegalArgumentException("Unsupported value: '" + v + "' of type '" + v.getClass() + "'");
    }

    private Object read(ByteBuffer b) {
        int type = b.get() & 0xff;
        switch (type) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return b.getInt();
            case 4: return b.getLong();
            case 6:
                while (b.position() % 8 != 0) b.get();
                return b.getDouble();
            case 7: {
                byte[] s = new byte[size(b)];
                b.get(s);
                return new String(s, StandardCharsets.UTF_8);
            }
            case 12: {
                int n = size(b);
                ArrayList<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) list.add(read(b));
                return list;
            }
            case 13: {
                int n = size(b);
                HashMap<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) map.put(read(b), read(b));
                return map;
            }
            case 128: return a.b(((Number) read(b)).longValue());
            default: throw new IllegalArgumentException("Message corrupted, type " + type);
        }
    }

    private static void size(ByteArrayOutputStream o, int n) {
        if (n < 254) o.write(n);
        else if (n <= 0xffff) le(t(o, 254), n, 2);
        else le(t(o, 255), n, 4);
    }

    private static int size(ByteBuffer b) {
        int n = b.get() & 0xff;
        return n < 254 ? n : n == 254 ? b.getShort() & 0xffff : b.getInt();
    }

    private static ByteArrayOutputStream t(ByteArrayOutputStream o, int type) {
        o.write(type);
        return o;
    }

    private static void le(ByteArrayOutputStream o, long v, int bytes) {
        for (int i = 0; i < bytes; i++) o.write((int) (v >>> (8 * i)));
    }
}
