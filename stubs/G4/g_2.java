// Stand-in for Firebase's FirebaseApp: named instances in a process-wide registry.
package G4;

import java.util.HashMap;

public class g_2 {
    private static final HashMap<String, g_2> INSTANCES = new HashMap<>();
    public final String a;
    public boolean c; // deleted

    /** Registers a new app under name. */
    public g_2(String name) {
        a = name;
        synchronized (INSTANCES) {
            if (INSTANCES.containsKey(name)) throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            INSTANCES.put(name, this);
        }
    }

    public static g_2 e(String name) {
        synchronized (INSTANCES) {
            g_2 app = INSTANCES.get(name);
            if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist. ");
            return app;
        }
    }

    /** delete */
    public void b() {
        synchronized (INSTANCES) {
            // A second delete throws here, while FirebaseApp's delete just returns when already
            // deleted.
            if (c) throw new IllegalStateException("FirebaseApp was deleted");
            c = true;
            INSTANCES.remove(a);
        }
    }
}
