// Stand-in for webview_flutter's JavaScriptChannel.
package s7;

public class t_2 {
    public final String a; // channel name
    public final u_2 b;

    public t_2(String channelName, u_2 api) {
        a = channelName;
        b = api;
    }
}
