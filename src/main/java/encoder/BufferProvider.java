/*
 * Holds a final reference to the encoder it serves.
 */
package encoder;

/** The codec-callback side of an encoder. */
public class BufferProvider {
    public final CodecEncoder encoder;

    public BufferProvider(CodecEncoder encoder) {
        this.encoder = encoder;
    }
}
