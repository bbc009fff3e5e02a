// Stand-in for RxJava's Action.
package C7;

public interface a_2 {
    void run();
}
