package media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.*;
import android.net.Uri;
import android.os.*;
import app.dispatch.TaskDispatcher;
import app.tasks.*;
import camera.capture.ImageCaptureHandler;
import collect.ListBuilder;
import dispatch.TaskRunnable;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import m1.n_2;
import m1.s_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAudioSystem;
import player.*;
import source.MediaPeriodKey;
import transform.*;
import transform.ExportResult;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	static final String OK = "RTSP/1.0 200 OK";
	List<Object> log = new ArrayList<>();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Looper main = Looper.getMainLooper();
	Context ctx = RuntimeEnvironment.getApplication();

	static List<Object> L(Object... a) { return Arrays.asList(a); }

	@SuppressWarnings("unchecked")
	<T> T rec(Class<T> c) { // logs name, args
		return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class[] {c}, (p, m, a) -> {
			log.add(m.getName());
			return a == null ? null : log.addAll(L(a)) ? null : null;
		});
	}

	n_2 rtsp() {
		s_2 l = rec(s_2.class);
		return new n_2(l, l, "UA", Uri.parse("rtsp://u:p@h/s"), new m1.B_2(out, null));
	}

	static void D(int op, Object a, Object b) { new DispatchTask(op, a, b).run(); }

	static void T(Object a, Object b, Object c, int k) { new TaskRunnable(a, b, c, k).run(); }

	void in(n_2 c, Object... l) { D(3, new g6.t_2(0, null, c), l4.L_2.p(L(l))); }

	@Test
	public void md1_rtspResponses() {
		n_2 c = rtsp();
		c.b();
		in(c, OK, "CSeq: 0", "Public: OPTIONS, DESCRIBE, SETUP, PLAY", "");
		in(c, "RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "");
		in(c, OK, "CSeq: 2", "", "v=0", "m=video 0 RTP/AVP 96", "a=control:t1");
		in(c, OK, "CSeq: 3", "Session: abc;timeout=30", "Transport: RTP/AVP", "");
		for (int i = 0; i < 2; i++) in(c, OK, "CSeq: 4", "Range: npt=1.5-", "RTP-Info: url=t1;seq=5;rtptime=9", "");
		assertTrue(out.toString().contains("CSeq: 2\r\nAuthorization: Digest username=\"u\""));
		assertEquals(L("abc", 30_000L, true, 3, "e", 1_500_000L), L(c.E, c.F, c.G != null, log.size(), log.get(0), log.get(1)));
	}

	@Test
	public void md2_serverRequestGets405() {
		n_2 c = rtsp();
		c.E = "S";
		in(c, "OPTIONS rtsp://h/s RTSP/1.0", "CSeq: 7", "");
		assertEquals("RTSP/1.0 405 Method Not Allowed\r\nUser-Agent: UA\r\nCSeq: 7\r\nSession: S\r\n\r\n", out.toString());
		assertEquals(8, c.A.v);
	}

	@Test
	public void md3_writeBytes() {
		D(4, new m1.B_2(out, null), new byte[] {1, 2});
		D(4, new m1.B_2(new PipedOutputStream(), null), new byte[] {1});
		assertArrayEquals(new byte[] {1, 2}, out.toByteArray());
	}

	@Test
	public void md4_exportCompletionAndError() {
		S0.A_2 cb = new S0.A_2();
		cb.a = 1000; cb.b = 9000;
		Composition co = new Composition(List.of(new C_2(new g6.t_2(0, new l4.J_2().b(new B_2(new MediaItem("m", new S0.B_2(cb)))), null))));
		z0_2 p = new z0_2(co, new MuxerState(1), null, log::add);
		Ref t = new Ref(), n = new Ref();
		p.y = 5; p.A = new Mp4Info(20_000, 5000); t.v = p; n.w = "audio/mp4a-latm";
		D(0, new F0_2(t, n), new l4.J_2().b("in"));
		S0.B_2 c = ((B_2) ((C_2) p.v.b.get(0)).a.get(0)).a.e;
		assertEquals(L(6, 2, 4000L, 5000L, 9000L, 0), L(p.y, p.u.m, p.s, c.b, c.d, log.size()));
		D(0, new F0_2(t, n), new l4.J_2());
		assertEquals(L(p.r, L("in"), n.w, 1, 0), L(log.get(0), p.r.a.g(), p.r.g, p.r.p, p.y));
		VideoTransformer v = new VideoTransformer();
		v.listeners.listeners.add(rec(ExportListener.class));
		v.exportState = 5;
		ExportErrorHandler h = new ExportErrorHandler(v);
		T(h, new ListBuilder(), new ExportFailure("m", null, 7003), 22);
		assertEquals(L(1, 6, 1), L(v.exportState, v.resultBuilder.optimizationResult, log.size()));
		ExportFailure f = new ExportFailure("m", null, 2000);
		T(h, new ListBuilder().addAll(L("x")), f, 22);
		ExportResult r = (ExportResult) log.get(2);
		assertEquals(L("onError", r, f, 0, f, L("x")), L(log.get(1), r, log.get(3), v.exportState, r.exportException, r.processedInputs));
	}

	@Test
	public void md5_videoEvents() {
		S0.y0_2 sz = new S0.y0_2(640, 480);
		w1.H_2 h = log::add;
		c1.r_2 pl = new c1.r_2();
		pl.n.a.add(log::add); pl.t.a.a.add(log::add); pl.H = (V0.i_2) log::add;
		q1.C_2 id = new q1.C_2("p");
		pl.t.d.z = id;
		c1.p_2 d = new c1.p_2(new c1.q_2(pl));
		S0.u_2 fmt = new S0.u_2();
		a1.d_2 cnt = new a1.d_2();
		a1.c_2 v = new a1.c_2();
		q1.W_2 per = new q1.W_2();
		Object[][] runs = {{20, new u.f_2(new w1.d_2(h)), sz}, {21, h, sz}, {22, d, sz}, {23, d, fmt}, {24, d, cnt}, {25, d, v}, {7, per, new y1.F_2(5, true)}};
		for (Object[] r : runs) {
			D((int) r[0], r[1], r[2]);
			if (r[2] == fmt) assertSame(fmt, pl.S);
		}
		a5.G_2 e = (a5.G_2) log.get(4);
		assertEquals(L(sz, sz, sz, 13, cnt, id, v, sz, null, 5L, 1017, 1020), L(log.get(0), log.get(1), ((a1.y_2) log.get(2)).a,
				((b1.b_2) log.get(3)).a, e.b, ((c1.v_2) e.a).b, log.get(5), pl.g0, pl.S, per.b, pl.t.b.keyAt(0), pl.t.b.keyAt(1)));
	}

	@Test
	public void md6_periodQueue() {
		PlayerImpl pl = new PlayerImpl();
		pl.timeline = new Timeline(L("a", "b"));
		AnalyticsCollector an = new AnalyticsCollector(pl);
		MediaPeriodKey a = new MediaPeriodKey("a", 0), b = new MediaPeriodKey("b", 1);
		T(new PlayerEventBridge(an), new ListBuilder().addAll(L(a, b)), b, 12);
		tracking.MediaPeriodTracker t = an.periodTracker;
		assertEquals(L(L(a, b), a, b, a, 2), L(t.periodQueue, t.playingPeriod, t.readingPeriod, t.currentPlayerPeriod, t.timelines.size()));
	}

	@Test
	public void md7_chainForwardsFrames() {
		S0.w_2 w = new S0.w_2();
		TaskDispatcher t = new TaskDispatcher(w, rec(Z0.S_2.class), rec(Z0.S_2.class), new Z0.A0_2(Runnable::run));
		S0.x_2 f = new S0.x_2(1, 2, 3, 4);
		t.d(); t.o(f, 9); t.s(f); t.l(); t.t();
		assertEquals(L("queueInputFrame", w, f, 9L, "releaseOutputFrame", f, "signalEndOfCurrentInputStream", "flush"), log);
	}

	@Test
	public void md8_drawOverlays() throws Exception {
		TaskDispatcher t = new TaskDispatcher(ctx);
		l4.m0_2 ov = new l4.J_2().b(new Z0.s_2(new Z0.t_2(new S0.x_2(1, 0, 200, 100), 0))).g();
		t.drawOverlays(ov, new S0.x_2(2, 3, 1000, 500));
		Object prog = t.getTertiary();
		t.drawOverlays(ov, new S0.x_2(2, 3, 1000, 500));
		assertSame(prog, t.getTertiary());
		float[] m = (float[]) ((H.M0_2) prog).v.get("uTransformationMatrix");
		assertArrayEquals(new float[] {.2f, .2f}, new float[] {m[0], m[5]}, 1e-6f);
	}

	@Test
	public void md9_listenersAndChain() throws Exception {
		T0.n_2 a = new T0.v_2();
		TaskDispatcher t = new TaskDispatcher(new T0.n_2[] {a});
		assertArrayEquals(new Object[] {a, t.getSecondary(), t.getTertiary()}, (Object[]) t.getPrimary());
		assertTrue(t.getSecondary() instanceof c1.N_2);
		a1.E_2 sink = new a1.E_2(main);
		Context base = ((android.app.Application) ctx).getBaseContext();
		new TaskDispatcher(sink, base);
		Method m = base.getClass().getDeclaredMethod("notifyOnDeviceChangedListeners", int.class);
		m.setAccessible(true);
		m.invoke(base, 5);
		shadowOf(main).idle();
		assertEquals(5, sink.x);
		AudioFormat f = new AudioFormat.Builder().setEncoding(2).setSampleRate(48000).setChannelMask(12).build();
		AudioAttributes at = new AudioAttributes.Builder().build();
		ShadowAudioSystem.setDirectPlaybackSupport(f, at, 1);
		AudioTrack tr = new AudioTrack.Builder().setAudioFormat(f).setAudioAttributes(at).setOffloadedPlayback(true).build();
		t = new TaskDispatcher(new c1.x_2(tr));
		tr.unregisterStreamEventCallback((c1.w_2) t.getSecondary()); // throws if not registered
	}

	@Test
	public void md10_graphEvents() {
		List<Runnable> q = new ArrayList<>();
		Z0.g0_2 g = new Z0.g0_2(q::add, rec(S0.t0_2.class));
		ImageCaptureHandler h = new ImageCaptureHandler(g, 0);
		S0.q0_2 e = new S0.q0_2("e");
		h.A(); h.b(e); h.d(4, 3); h.f(0, true); h.h(30f); h.x();
		assertTrue(g.u && g.v && log.isEmpty());
		q.forEach(Runnable::run);
		assertEquals(L("A", "b", e, "d", 4, 3, "f", 0L, true, "h", 30f, "x"), log);
	}

	@Test
	public void md11_audioTrackRelease() {
		AudioTrack tr = new AudioTrack.Builder().build();
		ExecutorService ex = Executors.newSingleThreadExecutor();
		audiotrack.AudioTrackOutput.releaseExecutor = ex;
		audiotrack.AudioTrackOutput.pendingReleaseCount = 1;
		T(tr, new Handler(main), rec(SinkListener.class), 16);
		shadowOf(main).idle();
		assertEquals(L("onAudioTrackReleased", 0, true, null),
				L(log.get(0), tr.getState(), ex.isShutdown(), audiotrack.AudioTrackOutput.releaseExecutor));
	}

	@Test
	public void md12_bitmapQueued() {
		Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		Object ts = rec(common.TimestampSource.class);
		BitmapConsumer c = (x, y) -> log.add(x) && log.add(y) ? 1 : 0;
		T(new io.flutter.plugin.editing.a_2(c), b, ts, 21);
		assertTrue(log.get(0) == b && log.get(1) == ts);
	}
}
