/*
 * Pairs a fixed list host with a mutable selected identifier, which is null until set.
 */
package ui;

/** Which item is selected, and the list host that shows it. */
public class SelectionState {
    public final SelectionHost host;
    public String selectedId;

    public SelectionState(SelectionHost host) {
        this.host = host;
    }
}
