// Stand-in for a Media3 chaining task: flushes a shader program.
package Z0;

public class h_2 implements Runnable {
    private final S_2 program;
    private final int kind;

    public h_2(S_2 program, int kind) {
        this.program = program;
        this.kind = kind;
    }

    @Override
    public void run() {
        program.flush();
    }
}
