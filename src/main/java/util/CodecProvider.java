/*
 * Returns a statically held codec instead of building a new one on each call.
 */
package util;

public class CodecProvider {
    /** The standard codec, with no instance registry. */
    public static Object defaultCodec() {
        return d7.z_2.b;
    }
}
