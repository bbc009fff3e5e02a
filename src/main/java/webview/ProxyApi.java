/*
 * Gives a proxy API its ProxyRegistrar, the shared state it works through.
 */
package webview;

/** The pigeon API a proxy class talks to Dart through. */
public class ProxyApi {
    public final ProxyRegistrar registrar;

    public ProxyApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
