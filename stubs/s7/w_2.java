// Stand-in for Flutter's StandardMessageCodec with Pigeon's proxy instances (128 + identifier).
package s7;

public class w_2 extends d7.z_2 {
    public final i7.B_2 a;

    public w_2(i7.B_2 instances) {
        a = instances;
    }

    /** A native object travels as its instance-manager identifier; a new one is added first. */
    @Override
    protected Long id(Object v) {
        return a.a(v);
    }

    @Override
    protected Object instance(long id) {
        return a.b(id);
    }
}
