/*
 * Holds a composition's sequence list. c replaces that list on this same object and returns it, so
 * callers holding the object see the change. b() and a() each return a new Composition from the
 * current list.
 */
package app.tasks;

import java.util.List;

/** Composition of sequences (C_2) in b; b() gives a builder (c sets the sequences, a() builds). */
public class Composition {
    public l4.L_2 b;

    public Composition(List<C_2> sequences) {
        b = l4.L_2.p(sequences);
    }

    public Composition b() {
        return new Composition(b);
    }

    public Composition c(List<C_2> sequences) {
        b = l4.L_2.p(sequences);
        return this;
    }

    public Composition a() {
        return new Composition(b);
    }
}
