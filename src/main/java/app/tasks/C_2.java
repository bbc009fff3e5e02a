/*
 * Takes the item list from the builder once, at construction, and keeps it in a final field.
 */
package app.tasks;

/** Edited media item sequence: its items (B_2) in a. */
public class C_2 {
    public final l4.m0_2 a;

    public C_2(g6.t_2 builder) {
        a = ((l4.J_2) builder.v).g();
    }
}
