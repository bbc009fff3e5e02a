/*
 * Wraps one media item; a() returns a new wrapper that shares the same item reference rather than
 * copying the item.
 */
package app.tasks;

/** Edited media item; a() gives a builder whose a is set before building. */
public class B_2 {
    public MediaItem a;

    public B_2(MediaItem item) {
        a = item;
    }

    public B_2(B_2 builder) {
        a = builder.a;
    }

    public B_2 a() {
        return new B_2(this);
    }
}
