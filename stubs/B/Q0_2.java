// Stand-in for CameraX's reprocessing image reader holder.
package B;

public class Q0_2 {
    // The reader (or other resource) released by a(); may be null.
    public final AutoCloseable u;
    public volatile boolean v;

    public Q0_2(AutoCloseable reader) {
        u = reader;
    }

    // Closes the reader once.
    public void a() {
        if (v) return;
        v = true;
        if (u != null) {
            try {
                u.close();
            } catch (Exception e) {
                K.i_2.j("ZslControl", "Failed to close the image reader.", e);
            }
        }
    }
}
