// Stand-in for webview_flutter's Pigeon proxy-API registrar.
package s7;

public class v_2 {
    public final Object x; // i7.B_2
    public final Object w; // d7.g_2
    private final w_2 codec;

    public v_2(i7.B_2 instances, d7.g_2 messenger) {
        x = instances;
        w = messenger;
        codec = new w_2(instances);
    }

    public w_2 o() {
        return codec;
    }
}
