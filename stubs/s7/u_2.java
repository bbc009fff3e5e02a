// Stand-in for webview_flutter's Pigeon JavaScriptChannel API.
package s7;

public class u_2 {
    public final v_2 a;

    public u_2(v_2 registrar) {
        a = registrar;
    }
}
