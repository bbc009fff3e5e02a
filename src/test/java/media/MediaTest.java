/*
 * Robolectric tests cover media code: RTSP response and request handling, byte writing, export
 * error paths and metrics, player event plumbing, frame and overlay chains, and audio device and
 * track callbacks. rec builds interface proxies that append each called method's name, then its
 * arguments, to the shared log and always return null, so many assertions compare log with an
 * expected call transcript. rtsp wires one recorder into both listener roles and writes outgoing
 * requests to out. in delivers received lines through DispatchTask op 3, and rq sends a request
 * and answers it with the matching CSeq.
 */
package media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.*;
import android.os.*;
import app.dispatch.TaskDispatcher;
import audiotrack.AudioTrackOutput;
import app.tasks.*;
import collect.ListBuilder;
import java.io.*;
import java.util.*;
import m1.n_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import player.*;
import transform.*;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	static final String OK = "RTSP/1.0 200 OK";
	List<Object> log = new ArrayList<>();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Looper main = Looper.getMainLooper();
	android.app.Application app = RuntimeEnvironment.getApplication();

	static List<Object> L(Object... a) { return Arrays.asList(a); }
	<T> T rec(Class<T> c) { // logs calls
		return (T) java.lang.reflect.Proxy.newProxyInstance(c.getClassLoader(), new Class[] {c},
				(p, m, a) -> log.add(m.getName()) && a != null && log.addAll(L(a)) ? null : null);
	}
	n_2 rtsp() {
		// Both listener roles share one recorder, so their calls interleave in a single log; the
		// URI carries the credentials u:p.
		var l = rec(m1.s_2.class); return new n_2(l, l, "UA", android.net.Uri.parse("rtsp://u:p@h/s"), new m1.B_2(out, null));
	}
	static void D(int op, Object a, Object b) { new DispatchTask(op, a, b).run(); }
	static void T(Object a, Object b, Object c, int k) { new dispatch.TaskRunnable(a, b, c, k).run(); }
	/**
	 * The lines arrive as one received message, so a header block and an optional body after the
	 * empty line are parsed together.
	 */
	void in(n_2 c, Object... l) { D(3, new g6.t_2(0, null, c), l4.L_2.p(L(l))); }
	@Test public void md1_rtspResponses() {
		n_2 c = rtsp(); c.b();
		in(c, OK, "CSeq: 0", "Public: DESCRIBE, SETUP", "");
		in(c, "RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "");
		in(c, OK, "CSeq: 2", "", "v=0", "m=video", "a=control:t1");
		in(c, OK, "CSeq: 3", "Session: abc;timeout=30", "Transport: RTP/AVP", "");
		for (int i = 0; i < 2; i++) in(c, OK, "CSeq: 4", "Range: npt=1.5-", "RTP-Info: url=t1;seq=5;rtptime=9", "");
		// timeout=30 becomes 30_000 and npt=1.5 becomes 1_500_000. A log size of 3 is one call "e"
		// with two arguments, so the repeated PLAY reply with the same CSeq produced no second
		// call.
		assertEquals(L("abc", 30_000L, true, 3, "e", 1_500_000L), L(c.E, c.F, c.G != null, log.size(), log.get(0), log.get(1)));
	}
	void rq(n_2 c, int m, String st, String h) {
		// c.A.v holds the next sequence number, so v - 1 is the CSeq the request just used, and
		// the reply matches it.
		c.A.j(c.A.d(m, null, l4.r0.i(1, new Object[] {"Transport", "RTP/AVP"}, null), c.B)); in(c, "RTSP/1.0 " + st, "CSeq: " + (c.A.v - 1), h, "");
	}
	@Test public void md1_rtspRefusalsRedirectPause() {
		n_2 c = rtsp(); c.b(); in(c, OK, "CSeq: 0", "Public: SETUP", "");
		// OPTIONS listed only SETUP, so f reports "DESCRIBE not supported."; replies 461, 500, and
		// 401 with K set are each reported through f with a status message and an exception.
		rq(c, 10, "461 x", ""); rq(c, 10, "500 x", ""); c.K = true; rq(c, 10, "401 x", "");
		rq(c, 4, "301 x", ""); rq(c, 4, "302 x", "Location: rtsp://x:y@n/r"); c.I = 2; rq(c, 5, "200 OK", "");
		assertEquals(L("f", "DESCRIBE not supported.", null, "f", "SETUP 461", "w_2", "f", "SETUP 500", "p_2", "f", "SETUP 401", "p_2",
				"f", "Redirection without new location.", null), log.stream().map(o -> o instanceof Exception ? o.getClass().getSimpleName() : o).toList());
		// D now holds the redirect's user "x", and the new DESCRIBE targets the redirected URI
		// with its credentials.
		assertEquals(L("x", 1, true), L(c.D.a, c.I, out.toString().contains("DESCRIBE rtsp://x:y@n/r RTSP")));
		c.H = new m1.v_2(1, "r", "", ""); rq(c, 4, "302 x", "Location: rtsp://m/q");
		// With H set, a redirect to a URI without credentials clears D, and the next DESCRIBE
		// carries no Authorization header.
		assertEquals(L(null, false), L(c.D, out.toString().split("DESCRIBE rtsp://m/q")[1].contains("Authorization")));
	}
	@Test public void md2_serverRequest405() {
		n_2 c = rtsp(); c.E = "S"; in(c, "OPTIONS rtsp://h/s RTSP/1.0", "CSeq: 7", "");
		// An incoming OPTIONS request is refused with 405, echoing the user agent, its CSeq 7 and
		// the current session id.
		assertEquals("RTSP/1.0 405 Method Not Allowed\r\nUser-Agent: UA\r\nCSeq: 7\r\nSession: S\r\n\r\n", out.toString());
		// The outgoing sequence counter moves to one past the server's CSeq.
		assertEquals(8, c.A.v);
	}
	@Test public void md3_writeBytes() {
		D(4, new m1.B_2(out, null), new byte[] {1, 2});
		// Writing to an unconnected PipedOutputStream throws IOException; the run must not
		// propagate it, and out keeps only the first write.
		D(4, new m1.B_2(new PipedOutputStream(), null), new byte[] {1});
		assertArrayEquals(new byte[] {1, 2}, out.toByteArray());
	}
	@Test public void md4_exportSteps() {
		var cb = new S0.A_2(); cb.a = 1000; cb.b = 9000;
		var co = new Composition(List.of(new C_2(new g6.t_2(0, new l4.J_2().b(new B_2(new MediaItem("m", new S0.B_2(cb)))), null))));
		var p = new VideoTransformer(co, new MuxerState(1), null, log::add); var h = new ExportErrorHandler(p);
		p.listeners.listeners.add((r, f) -> log.add(r)); p.exportState = 5; p.A = new Mp4Info(20_000, 5000); h.d.w = "aac";
		D(0, h, new l4.J_2().b("in"));
		var c = ((B_2) ((C_2) p.v.b.get(0)).a.get(0)).a.e;
		// Op 0 in state 5 moves to state 6 and rewrites the first item's clipping to start 5000
		// and end 9000, with p.s at 4000; listeners are not called yet.
		assertEquals(L(6, 4000L, 5000L, 9000L, 0), L(p.exportState, p.s, c.b, c.d, log.size()));
		T(h, new ListBuilder(), new ExportFailure("m", null, 7003), 22);
		// Failure code 7003 sets state 1 and optimization result 6, still without notifying
		// anyone.
		assertEquals(L(1, 6, 0), L(p.exportState, p.resultBuilder.optimizationResult, log.size()));
		p.exportState = 6; D(0, h, new l4.J_2().b("in"));
		// Op 0 in state 6 delivers the result builder to the listener, sets optimization result 1
		// and returns to state 0.
		assertEquals(L(p.resultBuilder, 1, 0), L(log.get(0), p.resultBuilder.optimizationResult, p.exportState));
		var mm = app.getSystemService(android.media.metrics.MediaMetricsManager.class);
		// A recording proxy replaces the metrics service, so calls made on editing sessions appear
		// in log.
		org.robolectric.util.ReflectionHelpers.setField(mm, "mService", rec(android.media.metrics.IMediaMetricsManager.class));
		var r = new MetricsReporter(mm.createEditingSession()); p.metricsCollector = new EditingMetrics(r, "x"); p.exportSession = "s"; p.progress = 40;
		var f = new ExportFailure("m", null, 2000); T(h, new ListBuilder(), f, 22); var er = (transform.ExportResult) log.get(1);
		// Code 2000 with metrics attached: the listener receives an ExportResult with the failure,
		// processed input "in", MIME type "aac" and optimization result 1, and the state is reset
		// to 0.
		assertEquals(L(f, 0, L("in"), "aac", 1), L(er.exportException, p.exportState, er.processedInputs, er.audioMimeType, er.optimizationResult));
		r.session = mm.createEditingSession(); T(h, new ListBuilder(), f, 22);
		var e = (android.media.metrics.EditingEndedEvent) log.get(4);
		// Final state and error code are both 3 with progress 40. Across both failures only one
		// end event reached the service, and the reporter's session is null afterwards.
		assertEquals(L(3, 3, 40f, 1, null), L(e.getFinalState(), e.getErrorCode(), e.getFinalProgressPercent(), Collections.frequency(log, "reportEditingEndedEvent"), r.session));
	}
	@Test public void md5_videoEvents() {
		var sz = new S0.y0_2(4, 3); w1.H_2 h = log::add; var pl = new PlayerImpl();
		pl.n.a.add(log::add); pl.t.a.a.add(log::add); pl.H = (V0.i_2) log::add; var d = new c1.p_2(new c1.q_2(pl));
		source.MediaPeriodKey a = new source.MediaPeriodKey("a", 0), b = new source.MediaPeriodKey("b", 1);
		T(new PlayerEventBridge(pl.t), new ListBuilder().addAll(L(a, b)), b, 12);
		var fmt = new S0.u_2(); var cnt = new a1.d_2(); var v = new a1.c_2(); var per = new q1.W_2();
		// Each row is an op code, a target and an argument, run through DispatchTask; the op 7 row
		// stores 5 in per.b.
		for (var r : new Object[][] {{20, new u.f_2(new w1.d_2(h)), sz}, {21, h, sz}, {22, d, sz}, {24, d, cnt}, {23, d, fmt}, {25, d, v}, {7, per, new y1.F_2(5, true)}}) D((int) r[0], r[1], r[2]);
		// The size reaches three listeners unchanged, and op 12 earlier registered the two periods
		// under keys 1017 and 1020, the second mapping to b.
		var e = (a5.G_2) log.get(3);
		assertEquals(L(sz, sz, sz, 13, cnt, a, v, sz, fmt, 5L, 1017, 1020, b), L(log.get(0), log.get(1), ((a1.y_2) log.get(2)).a,
				((b1.b_2) log.get(4)).a, e.b, ((c1.v_2) e.a).b, log.get(5), pl.g0, pl.S, per.b, pl.t.b.keyAt(0), pl.t.b.keyAt(1), pl.t.b.get(1017).b));
	}
	@Test public void md6_periodQueue() {
		var pl = new PlayerImpl(); pl.timeline = new Timeline(L("a", "b")); var an = pl.t;
		source.MediaPeriodKey a = new source.MediaPeriodKey("a", 0), b = new source.MediaPeriodKey("b", 1);
		T(new PlayerEventBridge(an), new ListBuilder().addAll(L(a, b)), b, 12);
		tracking.MediaPeriodTracker t = an.periodTracker;
		// After op 12 the queue holds a then b: a is playing and current, b is being read, and two
		// timelines are kept.
		assertEquals(L(L(a, b), a, b, a, 2), L(t.periodQueue, t.playingPeriod, t.readingPeriod, t.currentPlayerPeriod, t.timelines.size()));
	}
	@Test public void md7_chainForwardsFrames() {
		var w = new S0.w_2();
		var t = new TaskDispatcher(w, rec(Z0.S_2.class), rec(Z0.S_2.class), new Z0.A0_2(Runnable::run));
		var f = new S0.x_2(1, 2, 3, 4); t.d(); t.o(f, 9); t.s(f); t.l(); t.t();
		// t.d() logs nothing. o, s, l and t map in order to the four forwarded calls, with 9
		// passed as a long.
		assertEquals(L("queueInputFrame", w, f, 9L, "releaseOutputFrame", f, "signalEndOfCurrentInputStream", "flush"), log);
	}
	@Test public void md8_drawOverlays() throws Exception {
		var t = new TaskDispatcher(app);
		var ov = new l4.J_2().b(new Z0.s_2(new Z0.t_2(new S0.x_2(1, 0, 200, 100), 0))).g();
		var o = new S0.x_2(2, 3, 1000, 500); t.drawOverlays(ov, o); var prog = t.getTertiary();
		// The program is created on the first draw and reused on the second.
		t.drawOverlays(ov, o); assertSame(prog, t.getTertiary());
		var m = (float[]) ((H.M0_2) prog).v.get("uTransformationMatrix");
		// Overlay size over output size, 200/1000 and 100/500, both give the 0.2 found on the
		// matrix diagonal.
		assertEquals(L(.2f, .2f), L(m[0], m[5]));
	}
	@Test public void md9_listenersAndChain() throws Exception {
		var a = new T0.v_2(); var t = new TaskDispatcher(new T0.n_2[] {a});
		// getPrimary returns the supplied listener followed by the secondary and tertiary objects.
		assertArrayEquals(new Object[] {a, t.getSecondary(), t.getTertiary()}, (Object[]) t.getPrimary());
		var sink = new a1.E_2(main); var base = app.getBaseContext(); new TaskDispatcher(sink, base);
		var m = base.getClass().getDeclaredMethod("notifyOnDeviceChangedListeners", int.class);
		// The device-change id 5 reaches the sink through the main looper, so the looper must be
		// idled before sink.x is read.
		m.setAccessible(true); m.invoke(base, 5); shadowOf(main).idle();
		assertEquals(5, sink.x);
		// Declares direct playback support for this format and usage ahead of building the
		// offloaded track below.
		org.robolectric.shadows.ShadowAudioSystem.setDirectPlaybackSupport(new AudioFormat.Builder().setChannelMask(12)
				.setEncoding(1).build(), new AudioAttributes.Builder().setUsage(1).build(), 1);
		var tr = new AudioTrack.Builder().setOffloadedPlayback(true).build();
		t = new TaskDispatcher(new c1.x_2(tr));
		tr.unregisterStreamEventCallback((c1.w_2) t.getSecondary()); // throws if unregistered
	}
	@Test public void md10_graphEvents() {
		List<Runnable> q = new ArrayList<>(); var g = new Z0.g0_2(q::add, rec(S0.t0_2.class));
		var h = new camera.capture.ImageCaptureHandler(g, 0); var e = new S0.q0_2("e");
		h.A(); h.b(e); h.d(4, 3); h.f(0, true); h.h(30f); h.x();
		// The calls are queued rather than run: u and v are set at once, but nothing is forwarded
		// until the queue drains.
		assertTrue(g.u && g.v && log.isEmpty());
		q.forEach(Runnable::run);
		// Draining forwards the calls in the order made, with the int 0 widened to 0L.
		assertEquals(L("A", "b", e, "d", 4, 3, "f", 0L, true, "h", 30f, "x"), log);
	}
	@Test public void md11_audioTrackRelease() {
		var tr = new AudioTrack.Builder().build(); var ex = java.util.concurrent.Executors.newSingleThreadExecutor();
		// One pending release means this release is the last, so the executor is shut down and the
		// static field is cleared.
		AudioTrackOutput.releaseExecutor = ex; AudioTrackOutput.pendingReleaseCount = 1;
		T(tr, new Handler(main), rec(SinkListener.class), 16); shadowOf(main).idle();
		// The track ends in state 0, and the listener is called only after the main looper is
		// idled.
		assertEquals(L("onAudioTrackReleased", 0, true, null), L(log.get(0), tr.getState(), ex.isShutdown(), AudioTrackOutput.releaseExecutor));
	}
	@Test public void md12_bitmapQueued() {
		var b = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8); var ts = rec(common.TimestampSource.class);
		BitmapConsumer c = (x, y) -> log.add(x) && log.add(y) ? 1 : 0;
		T(new io.flutter.plugin.editing.a_2(c), b, ts, 21);
		// Op 21 passes the bitmap and the timestamp source to the consumer as they are.
		assertTrue(log.get(0) == b && log.get(1) == ts);
	}
}
