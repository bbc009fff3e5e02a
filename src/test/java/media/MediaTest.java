package media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.*;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import app.dispatch.TaskDispatcher;
import app.tasks.DispatchTask;
import app.tasks.F0_2;
import app.tasks.Ref;
import app.tasks.z0_2;
import camera.capture.ImageCaptureHandler;
import collect.ListBuilder;
import common.TimestampSource;
import dispatch.TaskRunnable;
import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import m1.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioSystem;
import player.*;
import source.MediaPeriodKey;
import transform.*;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    List<Object> log = new ArrayList<>();
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    @SuppressWarnings("unchecked")
    <T> T rec(Class<T> c) {
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class[] {c},
                (p, m, a) -> {
                    log.add(m.getName());
                    if (a != null) log.addAll(Arrays.asList(a));
                    return null;
                });
    }

    n_2 rtsp() {
        s_2 l = rec(s_2.class);
        return new n_2(l, l, "UA", Uri.parse("rtsp://u:p@h/s"), new B_2(out, null));
    }

    void in(n_2 c, String... lines) {
        new DispatchTask(3, new g6.t_2(0, null, c), l4.L_2.p(Arrays.asList(lines))).run();
    }

    @Test
    public void md1_rtspResponses() {
        n_2 c = rtsp();
        c.b();
        in(c, "RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE, SETUP, PLAY", "");
        in(c, "RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "");
        in(c, "RTSP/1.0 200 OK", "CSeq: 2", "", "v=0", "m=video 0 RTP/AVP 96", "a=control:t1");
        in(c, "RTSP/1.0 200 OK", "CSeq: 3", "Session: abc;timeout=30", "Transport: RTP/AVP", "");
        String[] play = {"RTSP/1.0 200 OK", "CSeq: 4", "Range: npt=1.5-", "RTP-Info: url=t1;seq=5;rtptime=9", ""};
        in(c, play);
        in(c, play);
        String s = out.toString();
        assertTrue(s, s.contains("CSeq: 2\r\nAuthorization: Digest username=\"u\", realm=\"r\""));
        assertTrue(s, s.contains("SETUP rtsp://h/s/t1 RTSP/1.0") && s.contains("PLAY rtsp://h/s RTSP/1.0"));
        assertEquals("abc", c.E);
        assertEquals(30_000, c.F);
        assertNotNull(c.G);
        assertEquals(Arrays.asList("e", 1_500_000L), log.subList(0, 2));
        assertEquals(9, ((y_2) ((List<?>) log.get(2)).get(0)).a);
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
        new DispatchTask(4, new B_2(out, null), new byte[] {1, 2}).run();
        new DispatchTask(4, new B_2(new PipedOutputStream(), null), new byte[] {1}).run();
        assertArrayEquals(new byte[] {1, 2}, out.toByteArray());
    }

    @Test
    public void md4_exportCompletionAndError() {
        z0_2 p = new z0_2(null, null, null, log::add);
        p.y = 6;
        Ref t = new Ref(), names = new Ref();
        t.v = p;
        names.w = "audio/mp4a-latm";
        new DispatchTask(0, new F0_2(t, names), new l4.J_2().b("in")).run();
        assertEquals(Arrays.asList(p.r), log);
        assertEquals(Arrays.asList("in"), p.r.a.g());
        assertEquals("audio/mp4a-latm", p.r.g);
        assertEquals(1, p.r.p);
        VideoTransformer v = new VideoTransformer();
        v.listeners.listeners.add(rec(ExportListener.class));
        v.exportState = 5;
        ExportErrorHandler h = new ExportErrorHandler(v);
        new TaskRunnable(h, new ListBuilder(), new ExportFailure("m", null, 7003), 22).run();
        assertEquals(1, v.exportState);
        assertEquals(6, v.resultBuilder.optimizationResult);
        ExportFailure f = new ExportFailure("m", null, 2000);
        new TaskRunnable(h, new ListBuilder().addAll(Arrays.asList("x")), f, 22).run();
        assertEquals(0, v.exportState);
        ExportResult r = (ExportResult) log.get(2);
        assertEquals(Arrays.asList("onError", r, f), log.subList(1, 4));
        assertSame(f, r.exportException);
        assertEquals(Arrays.asList("x"), r.processedInputs);
    }

    @Test
    public void md5_videoEvents() {
        S0.y0_2 sz = new S0.y0_2(640, 480);
        w1.H_2 h = log::add;
        new DispatchTask(20, new u.f_2(new w1.d_2(h)), sz).run();
        new DispatchTask(21, h, sz).run();
        c1.r_2 pl = new c1.r_2();
        pl.n.a.add(log::add);
        pl.t.a.a.add(log::add);
        pl.H = (V0.i_2) log::add;
        q1.C_2 id = new q1.C_2("p");
        pl.t.d.z = id;
        c1.p_2 d = new c1.p_2(new c1.q_2(pl));
        new DispatchTask(22, d, sz).run();
        new DispatchTask(23, d, new S0.u_2()).run();
        assertNotNull(pl.S);
        a1.d_2 cnt = new a1.d_2();
        new DispatchTask(24, d, cnt).run();
        a1.c_2 v = new a1.c_2();
        new DispatchTask(25, d, v).run();
        q1.W_2 per = new q1.W_2();
        new DispatchTask(7, per, new y1.F_2(5, true)).run();
        assertSame(sz, pl.g0);
        assertNull(pl.S);
        assertEquals(Arrays.asList(sz, sz), log.subList(0, 2));
        assertSame(sz, ((a1.y_2) log.get(2)).a);
        assertEquals(13, ((b1.b_2) log.get(3)).a);
        a5.G_2 e = (a5.G_2) log.get(4);
        assertSame(cnt, e.b);
        assertSame(id, ((c1.v_2) e.a).b);
        assertNotNull(pl.t.b.get(1017));
        assertSame(v, log.get(5));
        assertEquals(5, per.b);
    }

    @Test
    public void md6_periodQueue() {
        PlayerImpl pl = new PlayerImpl();
        pl.timeline = new Timeline(Arrays.asList("a", "b"));
        AnalyticsCollector an = new AnalyticsCollector(pl);
        MediaPeriodKey a = new MediaPeriodKey("a", 0), b = new MediaPeriodKey("b", 1);
        new TaskRunnable(new PlayerEventBridge(an), new ListBuilder().addAll(Arrays.asList(a, b)), b, 12).run();
        tracking.MediaPeriodTracker t = an.periodTracker;
        assertEquals(Arrays.asList(a, b), t.periodQueue);
        assertSame(a, t.playingPeriod);
        assertSame(b, t.readingPeriod);
        assertSame(a, t.currentPlayerPeriod);
        assertEquals(2, t.timelines.size());
    }

    @Test
    public void md7_chainForwardsFrames() {
        S0.w_2 w = new S0.w_2();
        TaskDispatcher t = new TaskDispatcher(w, rec(Z0.S_2.class), rec(Z0.S_2.class), new Z0.A0_2(Runnable::run));
        S0.x_2 f = new S0.x_2(1, 2, 3, 4);
        t.d();
        t.o(f, 9);
        t.s(f);
        t.l();
        t.t();
        assertEquals(Arrays.asList("queueInputFrame", w, f, 9L, "releaseOutputFrame", f, "signalEndOfCurrentInputStream", "flush"), log);
    }

    @Test
    public void md8_drawOverlays() throws Exception {
        TaskDispatcher t = new TaskDispatcher(RuntimeEnvironment.getApplication());
        l4.m0_2 ov = new l4.J_2().b(new Z0.s_2(new Z0.t_2(new S0.x_2(1, 0, 200, 100), 0))).g();
        t.drawOverlays(ov, new S0.x_2(2, 3, 1000, 500));
        Object prog = t.getTertiary();
        t.drawOverlays(ov, new S0.x_2(2, 3, 1000, 500));
        assertSame(prog, t.getTertiary());
        float[] m = (float[]) ((H.M0_2) prog).v.get("uTransformationMatrix");
        assertEquals(0.2f, m[0], 1e-6);
        assertEquals(0.2f, m[5], 1e-6);
        assertEquals(1f, m[10], 1e-6);
    }

    @Test
    public void md9_listenersAndChain() throws Exception {
        T0.n_2 a = new T0.v_2();
        TaskDispatcher t = new TaskDispatcher(new T0.n_2[] {a});
        assertArrayEquals(new Object[] {a, t.getSecondary(), t.getTertiary()}, (Object[]) t.getPrimary());
        assertTrue(t.getSecondary() instanceof c1.N_2);
        a1.E_2 sink = new a1.E_2(Looper.getMainLooper());
        sink.x = -1;
        Context ctx = RuntimeEnvironment.getApplication().getBaseContext();
        new TaskDispatcher(sink, ctx);
        java.lang.reflect.Method m = ctx.getClass().getDeclaredMethod("notifyOnDeviceChangedListeners", int.class);
        m.setAccessible(true);
        m.invoke(ctx, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, sink.x);
        AudioFormat f = new AudioFormat.Builder().setEncoding(2).setSampleRate(48000).setChannelMask(12).build();
        AudioAttributes at = new AudioAttributes.Builder().build();
        ShadowAudioSystem.setDirectPlaybackSupport(f, at, 1);
        AudioTrack tr = new AudioTrack.Builder().setAudioFormat(f).setAudioAttributes(at).setOffloadedPlayback(true).build();
        t = new TaskDispatcher(new c1.x_2(tr));
        tr.unregisterStreamEventCallback((c1.w_2) t.getSecondary());
    }

    @Test
    public void md10_graphEvents() {
        Z0.g0_2 g = new Z0.g0_2(r -> {
            log.add("@");
            r.run();
        }, rec(S0.t0_2.class));
        ImageCaptureHandler h = new ImageCaptureHandler(g, 0);
        S0.q0_2 e = new S0.q0_2("e");
        h.A();
        h.b(e);
        h.d(4, 3);
        h.f(0, true);
        h.h(30f);
        h.x();
        assertTrue(g.u && g.v);
        assertEquals(Arrays.asList("@", "A", "@", "b", e, "@", "d", 4, 3, "@", "f", 0L, true, "@", "h", 30f, "@", "x"), log);
    }

    @Test
    public void md11_audioTrackRelease() {
        AudioTrack tr = new AudioTrack.Builder().build();
        ExecutorService ex = Executors.newSingleThreadExecutor();
        audiotrack.AudioTrackOutput.releaseExecutor = ex;
        audiotrack.AudioTrackOutput.pendingReleaseCount = 1;
        new TaskRunnable(tr, new Handler(Looper.getMainLooper()), rec(SinkListener.class), 16).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onAudioTrackReleased"), log);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, tr.getState());
        assertTrue(ex.isShutdown());
        assertNull(audiotrack.AudioTrackOutput.releaseExecutor);
    }

    @Test
    public void md12_bitmapQueued() {
        Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        TimestampSource ts = rec(TimestampSource.class);
        BitmapConsumer c = (x, y) -> log.add(x) && log.add(y) ? 1 : 0;
        new TaskRunnable(new io.flutter.plugin.editing.a_2(c), b, ts, 21).run();
        assertSame(b, log.get(0));
        assertSame(ts, log.get(1));
    }
}
