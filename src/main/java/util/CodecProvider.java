package util;

import channel.StandardCodec;

public class CodecProvider {
    /** The standard codec, with no instance registry. */
    public static Object defaultCodec() {
        return new StandardCodec(null);
    }
}
