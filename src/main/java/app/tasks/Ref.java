package app.tasks;

/** Plain holder: v for a reference, w and x for two names. */
public class Ref {
    public Object v;
    public Object w;
    public Object x;
}
