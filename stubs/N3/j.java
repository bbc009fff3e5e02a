// Stand-in for Play services' BaseGmsClient.
package N3;

public class j {
    public Object a; // bound service, null until connected

    public j(Object service) {
        a = service;
    }

    /** getService. */
    public Object q() {
        // BaseGmsClient.getService also throws DeadObjectException while the client is
        // disconnecting; this stub tracks no connection state and checks only for null.
        if (a == null) throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        return a;
    }
}
