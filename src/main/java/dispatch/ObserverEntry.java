/*
 * Immutable pairing of a string key and an androidx.lifecycle.A_2 instance, exposed through
 * record-style accessors.
 */
package dispatch;

import androidx.lifecycle.A_2;

/** A LiveData kept under a key. */
public class ObserverEntry {
    private final String key;
    private final A_2 liveData;

    public ObserverEntry(String key, A_2 liveData) {
        this.key = key;
        this.liveData = liveData;
    }

    public String key() {
        return key;
    }

    public A_2 liveData() {
        return liveData;
    }
}
