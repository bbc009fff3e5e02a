/*
 * Holds an item's uri and clipping. a() returns a new item whose clipping is built from d when d
 * is set, and otherwise reuses e.
 */
package app.tasks;

/** Media item with its clipping (e); a() returns a builder, and a builder's a() applies d. */
public class MediaItem {
    public final String f;
    public final S0.B_2 e;
    public S0.A_2 d;

    public MediaItem(String uri, S0.B_2 clipping) {
        f = uri;
        e = clipping;
    }

    public MediaItem a() {
        return new MediaItem(f, d != null ? new S0.B_2(d) : e);
    }
}
