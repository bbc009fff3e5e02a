/*
 * Holds its selection state as a plain Object, so users must cast it.
 */
package ui;

/** Owner of a selection list; state is its SelectionState. */
public class SelectionOwner {
    public final Object state;

    public SelectionOwner(Object state) {
        this.state = state;
    }
}
