// Stand-in for Media3's Consumer.
package V0;

public interface i_2 {
    void accept(Object value);
}
