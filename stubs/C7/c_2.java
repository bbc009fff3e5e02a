// Stand-in for RxJava's Consumer.
package C7;

public interface c_2 {
    void accept(Object o);
}
