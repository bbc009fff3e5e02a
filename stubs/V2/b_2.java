// Stand-in for Coil's NetworkObserver.
package V2;

public interface b_2 {
    boolean b(); // online

    void shutdown();
}
