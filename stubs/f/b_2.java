// Stand-in for androidx Activity's ActivityResultCallback.
package f;

public interface b_2 {
    void i(Object result);
}
