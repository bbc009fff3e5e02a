// Stand-in for AndroidX Lifecycle's LiveData.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class A_2 {
    public final CopyOnWriteArrayList<F_2> observers = new CopyOnWriteArrayList<>();

    /** removeObserver. */
    public void j(F_2 observer) {
        // There is no main-thread check, unlike LiveData, which throws elsewhere.
        observers.remove(observer);
    }
}
