// Stand-in for CameraX's deferred action (a runnable run once a future succeeds).
package R;

public class k_2 implements Runnable {
    private final Runnable action;

    public k_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
