/*
 * Holds one shared Object that is created when the class loads and never reassigned.
 */
package app.tasks;

/** Statics read by the export's trim step. */
public final class l0_2 {
    public static final Object t = new Object();
}
