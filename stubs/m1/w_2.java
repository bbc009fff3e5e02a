// Stand-in for Media3's RtspUdpUnsupportedTransportException.
package m1;

public class w_2 extends androidx.datastore.preferences.protobuf.p_2 {
    public w_2(String message) {
        super(message);
    }
}
