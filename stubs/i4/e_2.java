// Stand-in for Play services Tasks' OnCompleteListener.
package i4;

public interface e_2 {
    void v(j task);
}
