// Stand-in for Media3's AudioProcessor (a chain element).
package T0;

public interface n_2 {
}
