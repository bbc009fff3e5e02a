/*
 * Mutable pair of a period uid and its window index.
 */
package common;

/** A period of a timeline: its uid and the window it belongs to. */
public class PeriodInfo {
    public Object uid;
    public int windowIndex;
}
