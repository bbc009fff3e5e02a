// Stand-in for CameraX's EncoderCallback.
package f0;

public interface m_2 {
    void h(); // encode start

    void i(g_2 error);

    void k(); // encode stop

    void m(com.signify.hue.flutterreactiveble.ble.k_2 config); // output config update

    void q(h_2 data);
}
