// Stand-in for Coil's MemoryCache value.
package U2;

public interface q_2 {
}
