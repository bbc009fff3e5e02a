// Stand-in for Media3 Transformer's trim-optimization composition helper.
package Z3;

public final class z7_2 {
    /** The composition to remux once the trim starts on a key frame; it is remuxed as given. */
    public static <T> T a(T composition, long firstSyncUs, long clipEndUs, long durationUs,
            boolean startsAtKeyFrame, boolean clearVideoEffects) {
        return composition;
    }
}
