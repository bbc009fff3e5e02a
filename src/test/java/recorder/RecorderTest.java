/*
 * Robolectric tests cover video recording and encoding: flag-dependent handling of encoded
 * buffers, free-space checks, surface requests that build encoder configs and sessions, encoder
 * stop and error paths, value observers and audio callbacks. run executes a TaskRunnable inline
 * with an integer code. data makes an encoded-data holder with given buffer flags, and enc wraps a
 * configured, started shadow MediaCodec in a CodecEncoder forced into a chosen state. Several
 * tests replace the static quirks.QuirkRegistry.current, so the assignment must come before the
 * call it affects.
 */
package recorder;

import static core.DynamicRangeSpec.*;
import static encoder.EncoderState.*;
import static org.junit.Assert.*;

import android.media.*;
import android.util.*;
import androidx.camera.video.internal.compat.quirk.*;
import app.dispatch.TaskDispatcher;
import audio.*;
import camera.capture.ImageCaptureHandler;
import core.*;
import corelog.SerialExecutor;
import dispatch.*;
import encoder.*;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
  static void run(Object a, Object b, Object c, int k) {
    new TaskRunnable(a, b, c, k).run();
  }
  static f0.h_2 data(int f) {
    var i = new MediaCodec.BufferInfo();
    i.flags = f;
    return new f0.h_2(null, i);
  }
  static CodecEncoder enc(EncoderState s) throws Exception {
    // Registers a video/avc encoder so that createEncoderByType succeeds under Robolectric.
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (i, o) -> {}));
    var c = MediaCodec.createEncoderByType("video/avc");
    var f = MediaFormat.createVideoFormat("video/avc", 320, 240);
    c.configure(f, null, null, 1);
    c.start();
    var e = new CodecEncoder("E", c, f, new SurfaceInput());
    // The state is overwritten after start, so each test picks its starting state directly.
    e.state = s;
    return e;
  }
  @Test
  public void cv1_recorderVideoData() {
    var rec = new Y.K_2(Runnable::run, true);
    var done = new k0.i_2();
    var d = new TaskDispatcher(done, new Y.i_2(null), rec, 23);
    f0.h_2 k1 = data(1), k2 = data(1), p = data(0), k3 = data(1), p2 = data(0), s = data(1);
    d.q(k1);
    d.q(k2);
    // A second flags-1 buffer replaces the first as rec.W, and only the replaced one gets its c
    // flag set.
    assertTrue(k1.c.get() && !k2.c.get() && rec.W == k2);
    d.q(p);
    // A flags-0 buffer sets c on it and on the held buffer, clears W, and makes G.k 1.
    assertTrue(k2.c.get() && p.c.get() && rec.W == null && rec.G.k == 1);
    rec.s = true;
    d.q(s);
    // With s true, a flags-1 buffer is flagged at once and not held.
    assertTrue(s.c.get() && rec.W == null);
    rec.o = rec.s = false;
    d.q(k3);
    d.q(p2);
    // With o and s false, buffers are appended to rec.D in order.
    assertEquals(List.of(k3, p2), rec.D);
    assertTrue(k3.c.get() && p2.c.get());
    d.k();
    var bad = new k0.i_2();
    new TaskDispatcher(bad, null, rec, 23).i(new f0.g_2("x", null));
    // k() completes done, and i with a failure completes bad.
    assertTrue(done.isDone() && bad.isDone());
  }
  @Test
  public void cv2_availableBytes() {
    ShadowStatFs.registerStats("/d", 100, 50, 20);
    // 20 available blocks × 4096 bytes = 81920.
    assertEquals(81920, new ImageCaptureHandler(new Y.n_2(new File("/d/v"))).getAvailableBytes());
    // A relative path with no registered stats reports Long.MAX_VALUE.
    assertEquals(Long.MAX_VALUE, new ImageCaptureHandler(new Y.n_2(new File("v"))).getAvailableBytes());
  }
  @Test
  public void cv3_surfaceRequestGetsSession() throws Exception {
    // With this quirk in place, the data space asserted below is FALLBACK.
    quirks.QuirkRegistry.current = new ImageCaptureHandler(List.of(new MediaCodecDefaultDataSpaceQuirk()));
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (i, o) -> {}));
    var q = new ArrayDeque<Runnable>();
    var rec = new VideoRecorder(q::add);
    var cb = new SurfaceRequestCallback(rec);
    var req = new SurfaceRequestInfo(new Size(1280, 720), SDR, new Range<>(30, 30));
    // Op 10 sets the config and session right away, while encoder creation is deferred into q.
    run(cb, req, InputTimebase.UPTIME, 10);
    var s = rec.encoderSession;
    assertEquals(14_000_000, rec.videoEncoderConfig.bitrate);
    assertSame(EncoderDataSpace.FALLBACK, rec.videoEncoderConfig.dataSpace);
    assertTrue(s.state == EncoderSessionState.INITIALIZING && s.surfaceRequest == req);
    while (!q.isEmpty()) q.poll().run();
    // Draining q makes the session READY, with an encoder format carrying the request's size, the
    // bitrate and BT709, and the request's surface set to the encoder input's surface.
    var f = s.encoder.format;
    assertEquals(Arrays.asList(EncoderSessionState.READY, "video/avc", 1280, 720, 14_000_000, MediaFormat.COLOR_STANDARD_BT709, ((SurfaceInput) s.encoder.input).surface),
        Arrays.asList(s.state, f.getString(MediaFormat.KEY_MIME), f.getInteger(MediaFormat.KEY_WIDTH), f.getInteger(MediaFormat.KEY_HEIGHT), f.getInteger(MediaFormat.KEY_BIT_RATE), f.getInteger(MediaFormat.KEY_COLOR_STANDARD), req.surface));
    run(cb, req, null, 10);
    req = new SurfaceRequestInfo(new Size(9, 9), null, null);
    req.surface = new android.view.Surface(new android.graphics.SurfaceTexture(0));
    run(cb, req, null, 10);
    // Repeating the request, or a new one with its own surface, keeps the existing session and
    // logs "isServiced: true".
    assertSame(s, rec.encoderSession);
    assertTrue(ShadowLog.getLogsForTag("Recorder").stream().anyMatch(l -> l.msg.contains("isServiced: true")));
  }
  static EncoderConfig cfg(VideoRecorder r, DynamicRangeSpec d) {
    run(new SurfaceRequestCallback(r), new SurfaceRequestInfo(new Size(1280, 720), d, new Range<>(30, 30)), null, 10);
    return r.videoEncoderConfig;
  }
  @Test
  public void cv3_configBranches() {
    quirks.QuirkRegistry.current = new ImageCaptureHandler(List.of(new MediaCodecDefaultDataSpaceQuirk()));
    var rec = new VideoRecorder(c -> null, r -> {});
    rec.encoderProfiles = new VideoProfile("video/avc", 8, 9000000, 30, 1280, 720);
    EncoderConfig c = cfg(rec, SDR);
    // Profiles on the recorder set the bitrate to 9000000 and the profile to 8.
    assertTrue(c.bitrate == 9000000 && c.profile == 8);
    c = cfg(rec, HLG_10_BIT);
    // HLG 10-bit switches to video/hevc with profile 2 and BT2020_HLG.
    assertTrue(c.mimeType == "video/hevc" && c.profile == 2 && c.dataSpace == EncoderDataSpace.BT2020_HLG);
    rec.dataSpaceWorkaroundEnabled = false;
    // With the workaround off, SDR gets UNSPECIFIED instead of FALLBACK.
    assertSame(EncoderDataSpace.UNSPECIFIED, cfg(rec, SDR).dataSpace);
  }
  @Test
  public void cv4_cancelSurfaceUpdate() throws Exception {
    var t = new SurfaceUpdateTracker(new SurfaceUpdateSource(null));
    var u = new SurfaceUpdate(null);
    t.pendingUpdates.add(u);
    t.parent.pendingUpdates.add(u);
    var f = new AtomicBoolean();
    // From another thread op 11 throws IllegalStateException and leaves the update pending.
    var th = new Thread(() -> assertThrows(IllegalStateException.class, () -> run(f, t, u, 11)));
    th.start();
    th.join();
    assertFalse(f.get() || t.pendingUpdates.isEmpty());
    // On the test thread the same call sets f and removes the update from both lists.
    run(f, t, u, 11);
    assertTrue(f.get() && t.pendingUpdates.isEmpty() && t.parent.pendingUpdates.isEmpty());
  }
  @Test
  public void cv5_codecStopped() throws Exception {
    CodecEncoder e = enc(PENDING_START_PAUSED), r = enc(PENDING_RELEASE);
    List<Object> seen = new ArrayList<>();
    run(e, new ArrayList<>(), (Runnable) () -> seen.add(e.state), 18);
    run(r, new ArrayList<>(), (Runnable) () -> seen.add(r.state), 18);
    seen.addAll(List.of(e.state, r.state));
    // The callback sees each pending state before the change; PENDING_START_PAUSED then becomes
    // PAUSED and PENDING_RELEASE becomes RELEASED.
    assertEquals(List.of(PENDING_START_PAUSED, PENDING_RELEASE, PAUSED, RELEASED), seen);
  }
  @Test
  public void cv5_quirkStopAndError() throws Exception {
    quirks.QuirkRegistry.current = new ImageCaptureHandler(List.of(new StopCodecAfterSurfaceRemovalCrashMediaServerQuirk()));
    CodecEncoder x = enc(ERROR), e = enc(PENDING_START);
    var seen = new ArrayList<>();
    var in = (SurfaceInput) e.input;
    Object o = in.surface = new android.view.Surface(new android.graphics.SurfaceTexture(0));
    run(x, new ArrayList<>(), (Runnable) () -> seen.add(x.state), 18);
    run(e, new ArrayList<>(), (Runnable) () -> {}, 18);
    // With the quirk, an ERROR encoder shows ERROR to its callback but ends CONFIGURED, and
    // PENDING_START ends STARTED with a new input surface.
    assertEquals(List.of(List.of(ERROR), CONFIGURED, STARTED), List.of(seen, x.state, e.state));
    assertNotSame(o, in.surface);
    // Exactly one stop message is logged under tag E.
    assertEquals(List.of("mMediaCodec.stop()"), ShadowLog.getLogsForTag("E").stream().map(l -> l.msg).filter(m -> m.startsWith("mM")).toList());
  }
  @Test
  public void cv6_encodeErrorAndPost() {
    List<Object> got = new ArrayList<>();
    var cb = new EncoderCallback() {
      public void onEncodeStop() { got.add("stop"); }
      public void onEncodeError(EncodeFailure f) { got.add(f); }
    };
    Throwable cause = new Exception();
    // Code 0 wraps the message and cause into an EncodeFailure passed to onEncodeError.
    new TaskRunnable(cb, 0, "boom", cause).run();
    EncodeFailure f = (EncodeFailure) got.remove(0);
    assertTrue(f.getMessage() == "boom" && f.getCause() == cause);
    var e = new CodecEncoder("P", null, null, null);
    e.state = ERROR;
    // In ERROR state nothing is posted to the executor.
    run(new BufferProvider(e), (Executor) got::add, cb, 20);
    e.state = STARTED;
    // A rejecting executor is logged under the encoder's tag instead of propagating.
    run(new BufferProvider(e), (Executor) x -> { throw new RejectedExecutionException(); }, cb, 20);
    assertTrue(ShadowLog.getLogsForTag("P").get(0).throwable instanceof RejectedExecutionException);
    // A direct executor delivers onEncodeStop.
    run(new BufferProvider(e), (Executor) Runnable::run, cb, 20);
    assertEquals(List.of("stop"), got);
  }
  @Test
  public void cv7_observerGetsCurrent() {
    var v = new ObservableValue("now");
    List<Object> got = new ArrayList<>();
    var q = new ArrayDeque<Runnable>();
    StateObserver o = got::add;
    Executor ex = q::add;
    run(v, o, ex, 19);
    // Op 19 stores o with ex and posts the current value through ex rather than calling o
    // directly.
    assertTrue(v.observers.get(o) == ex && got.isEmpty());
    q.poll().run();
    assertEquals(List.of("now"), got);
  }
  @Test
  public void cv8_audioCallbacks() {
    var src = new AudioCaptureSource();
    var r = new handlers.CallbackRouter(0, null, null);
    Executor ex = Runnable::run;
    run(src, ex, r, 14);
    // Op 14 stores the executor and callback while the source is not started.
    assertTrue(src.callbackExecutor == ex && src.callback == r);
    src.state = AudioCaptureSource.State.STARTED;
    // Registering again once STARTED fails an assertion.
    assertThrows(AssertionError.class, () -> run(src, ex, r, 14));
    var bs = new BufferedAudioStream(new AudioRecord(1, 44100, 16, 2, 4096));
    var st = bs.stream;
    AudioStreamCallback cb = s -> {};
    SerialExecutor e1 = new SerialExecutor(ex), e2 = new SerialExecutor(ex);
    run(bs, cb, e1, 15);
    var l = st.recordingCallback;
    run(bs, cb, e2, 15);
    // A second op 15 keeps the first recording callback but replaces the executor and the stream
    // callback.
    assertTrue(l != null && st.recordingCallback == l && st.callbackExecutor == e2 && st.streamCallback == cb);
    st.released.set(true);
    // After release, registering throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> run(bs, cb, e1, 15));
  }
}
