// Stand-in for Flutter's KeyboardManager.ViewDelegate.
package S6;

public interface F_2 {
}
