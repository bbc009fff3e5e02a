/*
 * An immutable value that pairs a list position with a detail object; both are final and read only
 * through the accessors.
 */
package ui;

/** A list item at a position, with an optional detail to show when selected. */
public class SelectableItem {
    final int position;
    final Object detail;

    public SelectableItem(int position, Object detail) {
        this.position = position;
        this.detail = detail;
    }

    public Object detail() {
        return detail;
    }

    public int position() {
        return position;
    }
}
