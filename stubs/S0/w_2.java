// Stand-in for Media3's DefaultGlObjectsProvider (GL objects come from the current context).
package S0;

public class w_2 {
}
