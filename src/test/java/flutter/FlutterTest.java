package flutter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.bluetooth.*;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.graphics.Bitmap;
import android.net.*;
import android.text.Selection;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.webkit.*;
import android.widget.*;
import app.dispatch.TaskDispatcher;
import app.tasks.DispatchTask;
import ble.*;
import bridge.*;
import camera.capture.ImageCaptureHandler;
import dispatch.TaskRunnable;
import io.flutter.embedding.engine.renderer.m_2;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.security.*;
import java.security.cert.X509Certificate;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.webrtc.*;
import plugin.*;
import webview.*;

@RunWith(RobolectricTestRunner.class)
public class FlutterTest {
    Context c = RuntimeEnvironment.getApplication();
    d7.g_2 m = new d7.g_2();
    d7.z_2 z = d7.z_2.b;
    Object[] r;
    List<ByteBuffer> got = new ArrayList<>();
    TaskDispatcher k;
    ConnectivityManager cm = c.getSystemService(ConnectivityManager.class);

    c7.r_2 res() {
        return new c7.r_2(b -> r = b == null ? new Object[0] : z.decodeEnvelope(b), z);
    }

    void on(String ch) {
        m.setMessageHandler(ch, (b, rep) -> { got.add(b); rep.accept(null); });
    }

    NetworkCapabilities net() {
        NetworkCapabilities n = ShadowNetworkCapabilities.newInstance();
        shadowOf(n).addCapability(12);
        shadowOf(n).addTransportType(1);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), n);
        return n;
    }

    @Test
    public void fl1_keysReachRespondersThenText() {
        S6.u_2 v = new S6.u_2(c, m);
        int[] n = {0};
        new FrameLayout(c) {
            public boolean dispatchKeyEvent(KeyEvent e) { n[0]++; return k.handleEvent(e); }
        }.addView(v);
        EditText t = new EditText(c);
        t.setText("ab");
        t.setSelection(1);
        v.F.j = new io.flutter.plugin.editing.e_2(t, t.getText(), new EditorInfo());
        on("flutter/keydata");
        on("flutter/keyevent");
        k = new TaskDispatcher(v);
        k.handleEvent(new KeyEvent(0, 29));
        k.handleEvent(new KeyEvent(0, 0, 0, 21, 0, 1));
        k.handleEvent(new KeyEvent(1, 29));
        assertEquals("aab", t.getText().toString());
        assertEquals(2, Selection.getSelectionStart(t.getText()));
        assertEquals(1, Selection.getSelectionEnd(t.getText()));
        assertEquals(1, n[0]);
        assertEquals(6, got.size());
    }
    @Test
    public void fl2_keyboardChannelAnswers() {
        new ImageCaptureHandler(m);
        m.send("flutter/keyboard", z.encodeMethodCall(new d7.p_2("getKeyboardState", null)), b -> r = z.decodeEnvelope(b));
        assertEquals(new HashMap<>(), r[0]);
    }

    @Test
    public void fl3_accessibilityMessages() {
        io.flutter.view.s_2 br = new io.flutter.view.s_2(new View(c));
        c7.a_2 ch = new c7.a_2();
        ImageCaptureHandler h = new ImageCaptureHandler(ch, 0);
        HashMap<String, Object> msg = new HashMap<>(Map.of("type", "tap", "nodeId", 3));
        int[] n = {0};
        b4.R0_2 rep = new b4.R0_2(b -> n[0] += b == null ? 1 : 9, z);
        h.j(msg, rep);
        ch.x = new io.flutter.view.c_2(br);
        h.j(msg, rep);
        msg.put("type", "longPress");
        h.j(msg, rep);
        assertEquals(3, n[0]);
        assertEquals(2, br.b.size());
        assertEquals(2, br.b.get(1).getEventType());
    }

    @Test
    public void fl4_deviceInfo() {
        FeatureInfo f = new FeatureInfo();
        f.name = "a.b";
        shadowOf(c.getPackageManager()).addSystemAvailableFeature(f);
        ActivityManager am = c.getSystemService(ActivityManager.class);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mi.totalMem = 1L << 32;
        shadowOf(am).setMemoryInfo(mi);
        TaskDispatcher d = new TaskDispatcher(c.getPackageManager(), am, c.getContentResolver(), 0);
        d.onMethodCall(new d7.p_2("getDeviceInfo", null), res());
        Map<?, ?> i = (Map<?, ?>) r[0];
        assertEquals(List.of("a.b"), i.get("systemFeatures"));
        assertEquals(4096L, i.get("physicalRamSize"));
        d.onMethodCall(new d7.p_2("x", null), res());
        assertEquals(0, r.length);
    }

    @Test
    public void fl5_checkTransports() {
        net();
        ImageCaptureHandler h = new ImageCaptureHandler(new A5.f_2(cm), 0);
        h.onMethodCall(new d7.p_2("check", null), res());
        assertEquals(List.of("wifi"), r[0]);
        h.onMethodCall(new d7.p_2("x", null), res());
        assertEquals(0, r.length);
    }

    @Test
    public void fl6_networkObserver() {
        net();
        a3.i_2 o = new a3.i_2(this);
        TaskDispatcher d = new TaskDispatcher(cm, o);
        C6.a_2 cb = (C6.a_2) d.getTertiary();
        assertTrue(d.b());
        cb.onLost(cm.getActiveNetwork());
        assertFalse(o.x);
        cb.onAvailable(cm.getActiveNetwork());
        assertTrue(o.x);
        d.shutdown();
        assertFalse(shadowOf(cm).getNetworkCallbacks().contains(cb));
    }

    @Test
    public void fl7_dartCallbackString() {
        assertEquals("DartCallback( bundle path: b, library path: l, function: f )", new TaskDispatcher(null, "b",
                new io.flutter.view.FlutterCallbackInformation("f", "c", "l"), 12).toString());
    }

    @Test
    public void fl8_aotDefaults() {
        TaskDispatcher d = new TaskDispatcher((String) null, null, null);
        assertEquals("libapp.so flutter_assets", d.getPrimary() + " " + d.getSecondary());
    }

    @Test
    public void fl9_renderSurface() {
        S6.N_2 s = new S6.N_2(new View(c));
        ImageCaptureHandler h = new ImageCaptureHandler(s, 0);
        m_2 a = new m_2(), b = new m_2();
        h.o(a);
        h.l();
        h.o(b);
        h.l();
        assertTrue(a.b.isEmpty() && b.b.contains(s.x));
        h.p();
        assertTrue(b.b.isEmpty() && s.v == null && s.u.getAlpha() == 0);
    }

    @Test
    public void fl10_decodeImage() {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        assertEquals(2, new ImageCaptureHandler(null, 0).decodeImage(ByteBuffer.wrap(o.toByteArray()), null).getHeight());
    }

    @Test
    public void fl11_webviewPigeonCalls() {
        instances.InstanceRegistry ir = new instances.InstanceRegistry();
        s7.t_2 js = new s7.t_2("n", new s7.u_2(new s7.v_2(ir, m)));
        WebViewClientProxy p = new WebViewClientProxy(new ProxyApi(new ProxyRegistrar(ir, m)));
        WebView w = new WebView(c);
        ClientCertRequest q = new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return null; }
            public int getPort() { return 0; }
            public void proceed(PrivateKey k, X509Certificate[] x) {}
            public void ignore() {}
            public void cancel() {}
        };
        String n = "dev.flutter.pigeon.webview_flutter_android.";
        on(n + "JavaScriptChannel.postMessage");
        on(n + "WebViewClient.onReceivedClientCertRequest");
        new DispatchTask(8, js, "hi").run();
        new TaskRunnable(p, w, q, 99).run();
        assertTrue(got.isEmpty());
        ir.a(js);
        ir.a(p);
        new DispatchTask(8, js, "hi").run();
        new TaskRunnable(p, w, q, 99).run();
        s7.w_2 k = new s7.w_2(ir);
        assertEquals(List.of(js, "hi"), k.decodeMessage(got.get(0)));
        assertEquals(List.of(p, w, q), k.decodeMessage(got.get(1)));
    }

    @Test
    public void fl12_bleResults() {
        Object[] o = {1};
        r4.n_2 pl = new r4.n_2((d7.i_2) x -> o[0] = x, null);
        V0.H_2 hd = new V0.H_2();
        t6.f_2 rc = new t6.f_2();
        hd.x = rc;
        rc.e = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        new DispatchTask(9, pl, hd).run();
        assertEquals("00:11:22:33:44:55", ((Map<?, ?>) o[0]).get("address"));
        new DispatchTask(10, pl, hd).run();
        assertNull(o[0]);
        new DispatchTask(11, pl, hd).run();
        assertEquals("10", o[0]);
        new DispatchTask(11, new r4.n_2(null, null), new V0.H_2()).run();
    }

    @Test
    public void fl13_mapToSink() {
        Object[] o = {null};
        LinkedHashMap<String, Object> d = new LinkedHashMap<>();
        new DispatchTask(19, (d7.h_2) x -> o[0] = x, d).run();
        assertSame(d, o[0]);
    }

    @Test
    public void fl14_eventSink() {
        EventStreamHandler h = new EventStreamHandler("resolve");
        new TaskRunnable(h, "m", 1, 3).run();
        List<Object> e = new ArrayList<>();
        h.eventSink = new EventSink() {
            public void success(Object v) { e.add(v); }
            public void error(String c, String m, Object d) { e.add(List.of(c, m, d)); }
        };
        new TaskRunnable(h, "m", 1, 3).run();
        new TaskRunnable(h, "i", new ServiceDescriptor("s", "t", 1, "h", null), 4).run();
        assertEquals(List.of("resolveError", "m", 1), e.get(0));
        Map<?, ?> s = (Map<?, ?>) e.get(1);
        assertEquals("i s", s.get("id") + " " + ((Map<?, ?>) s.get("service")).get("service.name"));
    }

    @Test
    public void fl15_serviceAddedSent() {
        PeripheralManager pm = new PeripheralManager();
        pm.callback = new BleCallback(m, "a");
        on("dev.flutter.pigeon.ble_peripheral.BleCallback.onServiceAdded.a");
        UUID u = UUID.randomUUID();
        Ref.ObjectRef<String> er = new Ref.ObjectRef<>();
        er.element = "e";
        new TaskRunnable(pm, new BluetoothGattService(u, 0), er, 24).run();
        assertEquals(List.of(u.toString(), "e"), z.decodeMessage(got.get(0)));
    }

    @Test
    public void fl16_bridgeInvokes() {
        PluginBridge b = new PluginBridge();
        new TaskRunnable(b, "m", 5, 25).run();
        b.channel = new MethodInvoker(m, "c", z);
        new d7.s_2(m, "c", z).b((call, res) -> r = new Object[] {call.a, call.b});
        new TaskRunnable(b, "m", 5, 25).run();
        assertArrayEquals(new Object[] {"m", 5}, r);
    }

    @Test
    public void fl17_webrtcRenderers() {
        EglRenderer e = new EglRenderer();
        EglRenderer.FrameListener f = b -> { };
        EglRenderer.RenderListener l = v -> { };
        e.frameListeners.add(f);
        e.renderListeners.add(l);
        CountDownLatch a = new CountDownLatch(2);
        new TaskRunnable(e, a, f, 26).run();
        new TaskRunnable(e, a, l, 27).run();
        assertTrue(a.getCount() == 0 && e.frameListeners.isEmpty() && e.renderListeners.isEmpty());
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        VideoFrame.I420Buffer i = (VideoFrame.I420Buffer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {VideoFrame.I420Buffer.class},
                (x, mt, g) -> mt.getName().startsWith("getD") ? ByteBuffer.wrap(new byte[] {1, 2, 3, 4}) : 2);
        new TaskRunnable(new VideoFileRenderer(o), i, new VideoFrame(i, 0, 0), 28).run();
        assertArrayEquals("FRAME\n\1\2\3\4\1\1".getBytes(), o.toByteArray());
    }

    @Test
    public void fl18_storesBleCallback() {
        Y.K_2 k = new Y.K_2(Runnable::run, false);
        com.signify.hue.flutterreactiveble.ble.k_2 cb = new com.signify.hue.flutterreactiveble.ble.k_2(null);
        new TaskDispatcher(null, null, k, 0).m(cb);
        assertSame(cb, k.H_3);
    }
}
