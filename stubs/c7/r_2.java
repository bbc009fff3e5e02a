// Stand-in for Flutter's MethodChannel incoming-call Result: encodes the answer as an envelope
// and sends it to the binary reply.
package c7;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public class r_2 implements d7.r_2 {
    public final Consumer<ByteBuffer> a;
    public final d7.z_2 b;

    public r_2(Consumer<ByteBuffer> reply, d7.z_2 codec) {
        a = reply;
        b = codec;
    }

    @Override
    public void success(Object result) {
        a.accept(b.encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String code, String message, Object details) {
        a.accept(b.encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void notImplemented() {
        a.accept(null);
    }
}
