// Stand-in for javax.inject's Provider.
package K2;

public interface a_2 {
    Object get();
}
