/*
 * Wraps a final reference to the SelectionOwner its clicks act on.
 */
package ui;

/** Handles item clicks of a selection list. */
public class SelectionHandler {
    public final SelectionOwner owner;

    public SelectionHandler(SelectionOwner owner) {
        this.owner = owner;
    }
}
