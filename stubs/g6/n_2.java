// Stand-in for a datatransport WorkScheduler chosen by SDK level.
package g6;

public interface n_2 {
}
