// Stand-in for Play services' ListenerHolder.Notifier.
package I3;

public interface k_2 {
    void k(Object listener);
}
