// Stand-in for Flutter's merged holder class.
package io.flutter.plugin.editing;

/** Holds the object a deferred call is made on. */
public class a_2 {
    public final Object v;

    public a_2(Object v) {
        this.v = v;
    }
}
