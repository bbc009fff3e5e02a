package channel;

import instances.InstanceRegistry;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tagged binary codec for null, booleans, numbers, strings, byte arrays, lists and maps. With an
 * instance registry, any other object travels as its registry identifier (it is registered first).
 */
public class StandardCodec implements MessageCodec {
    public final InstanceRegistry instances;

    public StandardCodec(InstanceRegistry instances) {
        this.instances = instances;
    }

    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), message);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] b = new byte[message.remaining()];
        message.duplicate().get(b);
        try {
            return read(new DataInputStream(new ByteArrayInputStream(b)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void write(DataOutputStream out, Object v) throws IOException {
        if (v == null) {
            out.writeByte(0);
        } else if (v instanceof Boolean) {
            out.writeByte((Boolean) v ? 1 : 2);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            out.writeByte(3);
            out.writeInt(((Number) v).intValue());
        } else if (v instanceof Long) {
            out.writeByte(4);
            out.writeLong((Long) v);
        } else if (v instanceof Number) {
            out.writeByte(6);
            out.writeDouble(((Number) v).doubleValue());
        } else if (v instanceof CharSequence || v instanceof byte[]) {
            byte[] b = v instanceof byte[] ? (byte[]) v : v.toString().getBytes(StandardCharsets.UTF_8);
            out.writeByte(v instanceof byte[] ? 8 : 7);
            out.writeInt(b.length);
            out.write(b);
        } else if (v instanceof List) {
            out.writeByte(12);
            out.writeInt(((List<?>) v).size());
            for (Object e : (List<?>) v) {
                write(out, e);
            }
        } else if (v instanceof Map) {
            out.writeByte(13);
            out.writeInt(((Map<?, ?>) v).size());
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                write(out, e.getKey());
                write(out, e.getValue());
            }
        } else if (instances != null) {
            out.writeByte(128);
            out.writeLong(instances.identifierFor(v));
        } else {
            throw new IllegalArgumentException("Unsupported value: " + v.getClass().getName());
        }
    }

    Object read(DataInputStream in) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 6: return in.readDouble();
            case 7:
            case 8: {
                byte[] b = new byte[in.readInt()];
                in.readFully(b);
                return tag == 8 ? b : new String(b, StandardCharsets.UTF_8);
            }
            case 12: {
                int n = in.readInt();
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case 13: {
                int n = in.readInt();
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < n; i++) {
                    map.put(read(in), read(in));
                }
                return map;
            }
            case 128:
                if (instances != null) {
                    return instances.getInstance(in.readLong());
                }
                // fall through
            default:
                throw new IllegalArgumentException("Message corrupted, tag " + tag);
        }
    }
}
