/*
 * Stores the application context when one is available and falls back to the given context
 * otherwise. getContext() and b() both return that same stored value.
 */
package common;

import android.content.Context;

/** Application context holder handed to ML components. */
public class Environment {
    public final Context context;

    public Environment(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    public Context b() {
        return context;
    }
}
