/*
 * Robolectric tests drive Flutter embedding and plugin glue: key events, platform channels,
 * accessibility, device and network info, image decoding, WebView and BLE callbacks, and WebRTC
 * frame writing. Most tests share one message hub m and the standard codec z. on registers a
 * handler that records each payload in got and replies null. res builds a reply that decodes the
 * envelope into r, and net gives the active network fixed capabilities. Tests build
 * TaskDispatcher, DispatchTask or TaskRunnable objects with an integer code, run them inline, and
 * assert on the captured state.
 */
package flutter;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.bluetooth.*;
import android.content.*;
import android.graphics.*;
import android.net.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import app.dispatch.*;
import app.tasks.*;
import ble.*;
import bridge.*;
import camera.capture.*;
import dispatch.*;
import io.flutter.embedding.engine.renderer.m_2;
import java.io.*;
import java.nio.*;
import java.security.*;
import java.util.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.webrtc.*;
import plugin.*;
import webview.*;
@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class FlutterTest {
	Context c = RuntimeEnvironment.getApplication();
	d7.g_2 m = new d7.g_2();
	d7.z_2 z = d7.z_2.b;
	/**
	 * Filled by replies built with res(): a one-element decoded envelope on success, or an empty
	 * array when the reply is null.
	 */
	Object[] r;
	/**
	 * Payloads captured by handlers registered through on(), in arrival order across all channels.
	 */
	List<ByteBuffer> got = new ArrayList<>();
	/**
	 * Assigned in fl1 before any event is handled, because the FrameLayout override below calls
	 * it.
	 */
	TaskDispatcher k;
	ConnectivityManager cm = c.getSystemService(ConnectivityManager.class);
	/**
	 * Because a null reply becomes new Object[0], r.length == 0 marks a call that answered with
	 * nothing, while tests read success values from r[0].
	 */
	c7.r_2 res() { return new c7.r_2(b -> r = b == null ? new Object[0] : z.decodeEnvelope(b), z); }
	/**
	 * Every message is answered with null at once, so a sender waiting for a reply is never left
	 * pending.
	 */
	void on(String ch) { m.setMessageHandler(ch, (b, p) -> { got.add(b); p.accept(null); }); }
	/**
	 * Gives the active network capability 12 and transport type 1; fl5 expects this to report as
	 * "wifi", and fl6 treats it as the connected state.
	 */
	void net() {
		var n = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
		shadowOf(n).addCapability(12); shadowOf(n).addTransportType(1);
		shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), n);
	}
	@Test public void fl1_keyEvents() {
		var v = new S6.u_2(c, m); int[] n = {0};
		new FrameLayout(c) { public boolean dispatchKeyEvent(KeyEvent e) { n[0]++; return k.handleEvent(e); } }.addView(v);
		var t = new EditText(c); t.setText("ab"); t.setSelection(1); var i = new android.view.inputmethod.EditorInfo();
		v.F.j = new io.flutter.plugin.editing.e_2(t, t.getText(), i); on("flutter/keydata"); on("flutter/keyevent");
		k = new TaskDispatcher(v); var s = "";
		// Each value packs three inputs: the low byte is the key code, bit 8 is the meta state,
		// and bits 9 and up move to inputType at bit 17. For example, 277 = 256 + 21 gives code 21
		// with meta 1, and 578 = 512 + 66 gives code 66, meta 0 and inputType 1 << 17.
		for (int e : new int[] {29, 277, 21, 66, 578, 20, 19}) {
			i.inputType = e >> 9 << 17; k.handleEvent(new KeyEvent(0, 0, 0, e & 255, 0, e >> 8 & 1)); s += "" + t.getText() + t.getSelectionStart() + t.getSelectionEnd() + ",";
		}
		k.handleEvent(new KeyEvent(1, 29));
		// After each event the string records the text, then the selection start and end; the
		// first code, 29, inserts at caret 1 to give "aab" with the caret at 2. n[0] of 1 means
		// the outer layout's dispatchKeyEvent ran once, while 16 messages reached the two key
		// channels.
		assertEquals("aab22,aab21,aab00,aab00,\naab11,\naab44,\naab00,", s); assertEquals("1 16", n[0] + " " + got.size());
	}
	@Test public void fl2_keyboard() {
		new ImageCaptureHandler(m);
		// getKeyboardState with no arguments answers with an empty map.
		m.send("flutter/keyboard", z.encodeMethodCall(new d7.p_2("getKeyboardState", null)), res().a);
		assertEquals(Map.of(), r[0]);
	}
	@Test public void fl3_a11y() {
		var s = new StringBuilder(); var ch = new c7.a_2(); var h = new ImageCaptureHandler(ch, 0); int[] n = {0};
		var br = new io.flutter.view.s_2(new View(c) { public void announceForAccessibility(CharSequence t) { s.append(t); } });
		// Each reply adds 1 when null and 9 otherwise, so a total of 6 proves that all six calls
		// (one with a null message, five typed) replied null.
		var p = new b4.R0_2(b -> n[0] += b == null ? 1 : 9, z); h.j(null, p); ch.x = new io.flutter.view.c_2(br);
		for (var t : List.of("tap", "focus", "longPress", "tooltip", "announce"))
			h.j(new HashMap<>(Map.of("type", t, "nodeId", 3, "data", new HashMap<>(Map.of("message", "hi")))), p);
		// Three accessibility events reach the bridge, with types 1, 8 and 2 in that order, and
		// the announce text goes through announceForAccessibility.
		assertEquals("6 hi", n[0] + " " + s); assertEquals(List.of(1, 8, 2), br.b.stream().map(e -> e.getEventType()).toList());
	}
	@Test public void fl4_deviceInfo() {
		var f = new android.content.pm.FeatureInfo(); f.name = "a.b"; shadowOf(c.getPackageManager()).addSystemAvailableFeature(f);
		var am = c.getSystemService(ActivityManager.class); var i = new ActivityManager.MemoryInfo();
		// totalMem of 2^32 bytes reports as 4096, and 3 MiB plus 5 bytes reports as 3, so both
		// sizes come out in whole mebibytes rounded down.
		i.totalMem = 1L << 32; i.availMem = (3 << 20) + 5; i.lowMemory = true; shadowOf(am).setMemoryInfo(i);
		// 10 total, 3 free and 2 available blocks; with the 4096-byte block size the assertion
		// implies, free is 3 × 4096 = 12288 and total is 10 × 4096 = 40960.
		org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 10, 3, 2);
		var d = new TaskDispatcher(c.getPackageManager(), am, c.getContentResolver(), 0); var s = "";
		org.robolectric.shadows.ShadowBuild.setBrand("generic");
		// With the brand fixed at "generic", device "x" still counts as physical, while device
		// "generic" does not.
		for (var b : new String[] {"x", "generic"}) {
			org.robolectric.shadows.ShadowBuild.setDevice(b); d.onMethodCall(new d7.p_2("getDeviceInfo", null), res()); s += ((Map<?, ?>) r[0]).get("isPhysicalDevice") + " ";
		}
		var o = (Map<?, ?>) r[0]; assertEquals(List.of("a.b"), o.get("systemFeatures"));
		assertEquals("true false 4096 3 true 12288 40960", s + o.get("physicalRamSize") + " " + o.get("availableRamSize") + " " + o.get("isLowRamDevice") + " " + o.get("freeDiskSize") + " " + o.get("totalDiskSize"));
		// An unknown method leaves a null reply, which res turns into an empty array.
		d.onMethodCall(new d7.p_2("x", null), res()); assertEquals(0, r.length);
	}
	@Test public void fl5_check() {
		// The check call answers with a one-element list naming the active network's transport.
		net(); new ImageCaptureHandler(new A5.f_2(cm), 0).onMethodCall(new d7.p_2("check", null), res());
		assertEquals(List.of("wifi"), r[0]);
	}
	@Test public void fl6_netObserver() {
		// b() is true after construction, and the tertiary object is the callback registered with
		// the ConnectivityManager.
		net(); var o = new a3.i_2(this); var d = new TaskDispatcher(cm, o); var cb = (C6.a_2) d.getTertiary(); assertTrue(d.b());
		var a = cm.getActiveNetwork(); cb.onLost(a); assertFalse(o.x); cb.onAvailable(a); assertTrue(o.x);
		var w = Arrays.stream(cm.getAllNetworks()).filter(x -> !x.equals(a)).findAny().get();
		// Once another network carries the same capabilities, losing the first one leaves the
		// connected flag x set.
		shadowOf(cm).setNetworkCapabilities(w, cm.getNetworkCapabilities(a)); cb.onLost(a); assertTrue(o.x);
		// shutdown unregisters that same callback instance from the connectivity shadow.
		var l = shadowOf(cm).getNetworkCallbacks(); assertTrue(l.contains(cb)); d.shutdown(); assertFalse(l.contains(cb));
		// For an observer built with null, a loss still leaves both y and x set.
		var g = new a3.i_2(null); ((C6.a_2) new TaskDispatcher(cm, g).getTertiary()).onLost(a); assertTrue(g.y && g.x);
	}
	@Test public void fl7_dartCallback() {
		assertEquals("DartCallback( bundle path: b, library path: l, function: f )",
				new TaskDispatcher(null, "b", new io.flutter.view.FlutterCallbackInformation("f", "c", "l"), 12).toString());
	}
	@Test public void fl8_aotNames() {
		var d = new TaskDispatcher((String) null, null, null);
		// Null arguments fall back to the library name libapp.so and the assets directory
		// flutter_assets.
		assertEquals("libapp.so flutter_assets", d.getPrimary() + " " + d.getSecondary());
	}
	@Test public void fl9_surface() {
		var s = new S6.N_2(new View(c)); var h = new ImageCaptureHandler(s, 0); m_2 a = new m_2(), b = new m_2();
		// Attaching to b after a moves the registration: a's set is emptied and b's set holds s.x.
		h.o(a); h.l(); h.o(b); h.l(); assertTrue(a.b.isEmpty() && b.b.contains(s.x)); h.p();
		// p() detaches: b's set is cleared, s.v is nulled and the view's alpha drops to 0.
		assertTrue(b.b.isEmpty() && s.v == null && s.u.getAlpha() == 0);
	}
	@Test public void fl10_decode() {
		var o = new ByteArrayOutputStream();
		Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
		// A 3 × 2 PNG decodes to a bitmap of height 2.
		assertEquals(2, new ImageCaptureHandler(null, 0).decodeImage(ByteBuffer.wrap(o.toByteArray()), null).getHeight());
	}
	/**
	 * Native graphics mode makes the real decoder reject three arbitrary bytes, so decodeImage
	 * returns null instead of throwing.
	 */
	@Test @GraphicsMode(GraphicsMode.Mode.NATIVE) public void fl10_badBytesGiveNull() {
		assertNull(new ImageCaptureHandler(null, 0).decodeImage(ByteBuffer.wrap(new byte[] {1, 2, 3}), null));
	}
	@Test public void fl11_webview() {
		var ir = new instances.InstanceRegistry(); var js = new s7.t_2("n", new s7.u_2(new s7.v_2(ir, m)));
		var p = new WebViewClientProxy(new ProxyApi(new ProxyRegistrar(ir, m))); var w = new WebView(c);
		var q = new ClientCertRequest() { public String[] getKeyTypes() { return null; } public Principal[] getPrincipals() { return null; }
			public String getHost() { return null; } public int getPort() { return 0; } public void proceed(PrivateKey k, java.security.cert.X509Certificate[] x) {}
			public void ignore() {} public void cancel() {} };
		var n = "dev.flutter.pigeon.webview_flutter_android.";
		on(n + "JavaScriptChannel.postMessage"); on(n + "WebViewClient.onReceivedClientCertRequest");
		Runnable a = () -> { new DispatchTask(8, js, "hi").run(); new TaskRunnable(p, w, q, 99).run(); };
		// Nothing is sent while js and p are missing from ir; once ir.a registers them, the same
		// two runs post one message each, in order.
		a.run(); assertTrue(got.isEmpty()); ir.a(js); ir.a(p); a.run(); var k = new s7.w_2(ir);
		// Decoding through a codec over the same registry turns instance references back into the
		// original objects.
		assertEquals(List.of(js, "hi"), k.decodeMessage(got.get(0))); assertEquals(List.of(p, w, q), k.decodeMessage(got.get(1)));
	}
	@Test public void fl12_bleResult() {
		// o starts non-null, so every null assertion proves the run overwrote it.
		Object[] o = {1}; var pl = new r4.n_2((d7.i_2) x -> o[0] = x, null); var hd = new V0.H_2(); var rc = new t6.f_2(); hd.x = rc;
		var a = "00:11:22:33:44:55"; rc.e = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(a);
		new DispatchTask(9, pl, hd).run(); assertEquals(a, ((Map<?, ?>) o[0]).get("address"));
		// Before any scan result arrives, op 10 reports null, and op 11 reports the string "10".
		new DispatchTask(10, pl, hd).run(); assertNull(o[0]); new DispatchTask(11, pl, hd).run(); assertEquals("10", o[0]);
		var s = new Intent().putParcelableArrayListExtra(android.bluetooth.le.BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT,
				new ArrayList<>(List.of(new android.bluetooth.le.ScanResult(rc.e, null, 1, 0), new android.bluetooth.le.ScanResult(rc.e, null, -60, 5))));
		// After a broadcast carrying two results for the device, op 10 reports the rssi of the
		// second one, -60.
		rc.onReceive(c, s); new DispatchTask(10, pl, hd).run(); assertEquals(-60, ((Map<?, ?>) o[0]).get("rssi"));
		// With a null callback and an empty holder, ops 9 to 11 must complete without throwing.
		for (int i = 9; i < 12; i++) new DispatchTask(i, new r4.n_2(null, null), new V0.H_2()).run();
	}
	@Test public void fl13_sink() {
		// Op 19 hands its second argument to the sink unchanged; assertSame checks identity.
		Object[] o = {null}; var d = new LinkedHashMap<>(); new DispatchTask(19, (d7.h_2) x -> o[0] = x, d).run();
		assertSame(d, o[0]);
	}
	@Test public void fl14_events() {
		// This first run happens before eventSink is set and must do nothing.
		var h = new EventStreamHandler("resolve"); new TaskRunnable(h, "m", 1, 3).run(); var e = new ArrayList<>();
		h.eventSink = new EventSink() { public void success(Object v) { e.add(v); }
			public void error(String c, String m, Object d) { e.add(List.of(c, m, d)); } };
		new TaskRunnable(h, "m", 1, 3).run(); new TaskRunnable(h, "i", new ServiceDescriptor("s", "t", 1, "h", null), 4).run();
		// The error code is the handler's prefix "resolve" with "Error" appended, followed by
		// message "m" and details 1.
		assertEquals(List.of("resolveError", "m", 1), e.get(0)); var s = (Map<?, ?>) e.get(1);
		assertEquals("i s", s.get("id") + " " + ((Map<?, ?>) s.get("service")).get("service.name"));
	}
	@Test public void fl15_serviceAdded() {
		var pm = new PeripheralManager(); pm.callback = new BleCallback(m, "a");
		on("dev.flutter.pigeon.ble_peripheral.BleCallback.onServiceAdded.a"); var u = new UUID(1, 2);
		var er = new kotlin.jvm.internal.Ref.ObjectRef<>(); er.element = "e"; new TaskRunnable(pm, new BluetoothGattService(u, 0), er, 24).run();
		// The message lists the service UUID as a string, then the error element.
		assertEquals(List.of(u.toString(), "e"), z.decodeMessage(got.get(0)));
	}
	@Test public void fl16_invoke() {
		// Without a channel the first run does nothing; once channel is set, the second run
		// invokes "m" with 5 on channel "c".
		var b = new PluginBridge(); new TaskRunnable(b, "m", 5, 25).run(); b.channel = new MethodInvoker(m, "c", z);
		new d7.s_2(m, "c", z).b((call, p) -> r = new Object[] {call.a, call.b}); new TaskRunnable(b, "m", 5, 25).run();
		assertArrayEquals(new Object[] {"m", 5}, r);
	}
	@Test public void fl17_webrtc() {
		var e = new EglRenderer(); EglRenderer.FrameListener f = b -> {}; EglRenderer.RenderListener l = v -> {};
		e.frameListeners.add(f); e.renderListeners.add(l); var a = new java.util.concurrent.CountDownLatch(2);
		// Ops 26 and 27 each remove the given listener and count the latch down once.
		new TaskRunnable(e, a, f, 26).run(); new TaskRunnable(e, a, l, 27).run();
		assertTrue(a.getCount() == 0 && e.frameListeners.isEmpty() && e.renderListeners.isEmpty());
		var o = new ByteArrayOutputStream();
		// Accessors whose names start with getD return four bytes and every other call returns 2,
		// so width, height and strides are all 2.
		var i = (VideoFrame.I420Buffer) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {VideoFrame.I420Buffer.class},
				(x, t, g) -> t.getName().startsWith("getD") ? ByteBuffer.wrap(new byte[] {1, 2, 3, 4}) : 2);
		new TaskRunnable(new VideoFileRenderer(o), i, new VideoFrame(i, 0, 0), 28).run();
		// Output is the header, then the 2 × 2 luma plane 1..4, then one byte from each 1 × 1
		// chroma plane.
		assertArrayEquals("FRAME\n\1\2\3\4\1\1".getBytes(), o.toByteArray());
		var r = (VideoFrame.I420Buffer) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {VideoFrame.I420Buffer.class},
				(x, t, g) -> switch (t.getName()) { case "getDataY" -> ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
					// Width and luma stride are 4, so the luma plane is two rows: 1..4 and 5..8.
					case "getDataU", "getDataV" -> ByteBuffer.wrap(new byte[] {9, 10}); case "getWidth", "getStrideY" -> 4; default -> t.getName().equals("release") ? null : 2; });
		o.reset(); new TaskRunnable(new VideoFileRenderer(o), r, new VideoFrame(r, 90, 0), 28).run();
		// Rotation 90 writes the 4 × 2 luma plane as 2 × 4, reading each column from the bottom:
		// 5,1 6,2 7,3 8,4 (octal \10 is 8). Then the 2 × 1 chroma planes each become 9,10.
		assertArrayEquals("FRAME\n\5\1\6\2\7\3\10\4\11\12\11\12".getBytes(), o.toByteArray());
	}
	@Test public void fl18_bleCallback() {
		var y = new Y.K_2(Runnable::run, false); var cb = new com.signify.hue.flutterreactiveble.ble.k_2(null);
		// m stores the given callback itself in y.H_3.
		new TaskDispatcher(null, null, y, 0).m(cb); assertSame(cb, y.H_3);
	}
}
