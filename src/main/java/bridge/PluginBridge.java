/*
 * Holds the MethodInvoker used to call into Dart in a mutable field.
 */
package bridge;

/** Plugin side of the bridge to Dart; channel is null while detached from the engine. */
public class PluginBridge {
    public MethodInvoker channel;
}
