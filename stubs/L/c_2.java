// Stand-in for Guava/CameraX's FutureCallback.
package L;

public interface c_2 {
    void a(Object result);

    void g(Throwable t);
}
