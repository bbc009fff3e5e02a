/*
 * Robolectric tests that drive the camera capture, stream-sharing, surface-transform,
 * encoder-profile and future-completion code, asserting only observable effects: closed images,
 * EXIF attributes, mapped points, settled futures and callback order. cap runs one capture through
 * an ImageCaptureHandler with a given rect. dt runs a DispatchTask synchronously for one operation
 * code. cm wraps the Robolectric CameraManager. gl idles the main looper, then blocks until p.b
 * invokes either of the two callbacks it was given.
 */
package camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.graphics.*;
import android.hardware.camera2.*;
import android.media.*;
import android.os.*;
import android.util.Size;
import android.view.Surface;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import app.dispatch.TaskDispatcher;
import camera.capture.ImageCaptureHandler;
import dispatch.TaskRunnable;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
  static B.y0_2 pl(byte[] b, int r) { return new B.y0_2(java.nio.ByteBuffer.wrap(b), r, 1); }
  static Object cap(ImageCaptureHandler h, B.z0_2 i, Rect r) throws Exception {
    return h.processCapture(new G.c_2(new R.b_2(i, new J.g_2(null), i.format, new Size(8, 8), r, 90, new Matrix(), null), 80));
  }
  static void dt(int o, Object a, Object b) { new app.tasks.DispatchTask(o, a, b).run(); }
  static u.X_2 cm() { return new u.X_2(new u.Z_2(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class))); }
  static Surface sf() { return new Surface(new SurfaceTexture(0)); }
  static void gl(R.f_2 p) throws Exception {
    // Idling first lets work posted to the main looper finish before the blocking wait on the same
    // test thread.
    shadowOf(Looper.getMainLooper()).idle();
    var l = new CountDownLatch(1);
    p.b(l::countDown, l::countDown);
    l.await();
  }
  /**
   * A subclass of the quirk, used to show that exact-class lookup ignores subclasses while type
   * queries include them.
   */
  static class Q extends IncorrectJpegMetadataQuirk {}
  @Test public void cx1_quirks() {
    var q = new IncorrectJpegMetadataQuirk();
    var h = new ImageCaptureHandler(List.of(new Q(), q));
    // Names appear in the order the quirks were given, joined with " | ".
    assertEquals("Q | IncorrectJpegMetadataQuirk", ImageCaptureHandler.joinSimpleNames(h));
    // Both quirks match the type query, the subclass included.
    assertEquals(2, h.getAllOfType(H.T0_2.class).size());
    // Returns the base instance, not the Q instance that comes before it in the list.
    assertSame(q, h.findByExactClass(IncorrectJpegMetadataQuirk.class));
    assertTrue(h.hasType(Q.class));
  }
  @Test public void cx2_processCapture() throws Exception {
    // An 8x8 image with three planes: the first holds 64 bytes, the other two 16 bytes each.
    var img = new B.z0_2(8, 8, 35, new B.y0_2[] {pl(new byte[64], 8), pl(new byte[16], 4), pl(new byte[16], 4)});
    var h = new ImageCaptureHandler(new ImageCaptureHandler(List.of(new IncorrectJpegMetadataQuirk())));
    var o = (R.b_2) cap(h, img, new Rect(4, 2, 8, 8));
    // Processing closes the input image.
    assertTrue(img.closed);
    // The rect (4,2)-(8,8) is 8-2 = 6 pixels tall, and the EXIF ImageLength carries that cropped
    // height.
    assertEquals("6", o.d().u.u.getAttribute("ImageLength"));
    var p = new float[] {4, 2};
    o.g().mapPoints(p);
    // Mapping the crop's top-left corner (4,2) through the returned matrix lands on the origin, so
    // the matrix is relative to the cropped image.
    assertArrayEquals(new float[2], p, 0);
    // A single-plane image with an empty rect yields only a two-byte tail of the plane's four
    // bytes.
    o = (R.b_2) cap(h, new B.z0_2(4, 1, 256, new B.y0_2[] {pl(new byte[] {1, 2, -1, -40}, 4)}), new Rect());
    assertArrayEquals(new byte[] {-1, -40}, (byte[]) o.c());
    var i = new B.z0_2(1, 1, 1, null);
    // A 1x1 image with no planes is rejected, and it is still closed on that failure path.
    assertThrows(IllegalArgumentException.class, () -> cap(h, i, new Rect()));
    assertTrue(i.closed);
  }
  @Test public void cx3_streamSharing() {
    var c = new H.L0_2();
    // The config's u value surfaces in the n() result of a handler built from that config.
    assertEquals(c.u, ((V.f_2) new ImageCaptureHandler(c).n()).u.u);
    assertEquals(H.B1_2.STREAM_SHARING, c.c(H.z1_2.C, null));
    assertTrue(c.c(M.o_2.I, null).toString().startsWith("V.e_2-"));
    // After option J is set to String.class, the same config is refused by the constructor.
    c.x(M.o_2.J, String.class);
    assertThrows(IllegalArgumentException.class, () -> new ImageCaptureHandler(c));
  }
  @Test public void cx4_transform() throws Exception {
    var pr = new R.f_2();
    var cam = new H.O_2("0");
    var node = new TaskDispatcher(cam, pr);
    // The input is 4x2; the one output config asks for a 2x4 size with rotation 90.
    var in = new R.p_2(1, 34, new R.t_2(new Size(4, 2)), new Matrix(), true, new Rect(0, 0, 4, 2), 0, -1, false);
    var cfg = new T.l_2(1, 34, new Rect(0, 0, 4, 2), new Size(2, 4), 90, true, false);
    var out = node.transform(new R.c_2(in, List.of(cfg))).get(cfg);
    // The produced output reports i as -90, with e set.
    assertTrue(out.i == -90 && out.e);
    // Giving the output a surface and draining the looper records one entry in pr.a, whose d is
    // this output.
    out.d(cam, false).e(sf());
    gl(pr);
    assertEquals(out, pr.a.get(0).d);
    // Linking an output that is already linked throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> node.linkOutputEdge(in, Map.entry(cfg, out)));
    // After invalidate, the output accepts a new surface, and a second entry is recorded.
    out.invalidate();
    out.d(cam, false).e(sf());
    gl(pr);
    assertEquals(2, pr.a.size());
    node.release();
    // Releasing the node sets k on its outputs.
    assertTrue(out.k);
  }
  /**
   * Builds a video/avc 1280x720 profile entry at 10000000 that varies only in its last argument f.
   */
  static H.l_2 vp(int f) { return new H.l_2(2, "video/avc", 10000000, 30, 1280, 720, 1, 8, 0, f); }
  @Test public void cx5_profiles() {
    // Robolectric's codec list gets a single HEVC encoder that advertises one profile/level pair,
    // profile 2 and level 256.
    var lv = new MediaCodecInfo.CodecProfileLevel();
    lv.profile = 2;
    lv.level = 256;
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("h").setIsEncoder(true)
      .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true).setColorFormats(new int[1])
        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {lv}).setMediaFormat(MediaFormat.createVideoFormat("video/hevc", 1280, 720)).build()).build());
    var src = new c7.a_2();
    src.y.put(1, H.r0.e(60, 2, List.of(), List.of(vp(0), vp(1))));
    TaskDispatcher hdr = new TaskDispatcher(src), ok = new TaskDispatcher(hdr, new B.L_2(List.of()));
    // C(1) is cached: a second call returns the same object.
    var all = hdr.C(1);
    assertSame(all, hdr.C(1));
    var d = all.d().get(2);
    // The added entry reads "video/hevc10" when h() and a() are joined, and it keeps the 10000000
    // value from the avc source.
    assertEquals("video/hevc10 10000000", d.h() + d.a() + " " + d.b());
    // The second dispatcher narrows the list to the first source entry plus the added HEVC entry.
    assertEquals(List.of(all.d().get(0), d), ok.C(1).d());
    assertFalse(ok.p(2));
  }
  @Test public void cx6_futureAndProvider() throws Exception {
    var c = new k0.i_2();
    // A cancellation fails c with a message built from the name "S" plus " cancelled.".
    new TaskDispatcher(null, c, "S", 2).g(new CancellationException());
    assertEquals("S cancelled.", assertThrows(ExecutionException.class, c::get).getCause().getMessage());
    new TaskDispatcher(null, c = new k0.i_2(), "S", 2).g(new Exception());
    var d = new k0.i_2();
    // c ends done with a null value, so the earlier plain Exception left it open for a(null) on
    // the second dispatcher to complete.
    new TaskDispatcher(c, d, "S", 2).a(null);
    assertTrue(c.isDone() && c.get() == null && d.isDone());
    var p = new X.d_2();
    var cx = new B.D_2(null);
    // A context in INITIALIZED state, so the failure below has something to shut down.
    cx.o = B.C_2.INITIALIZED;
    var t = new TaskDispatcher(p, cx, RuntimeEnvironment.getApplication(), 3);
    t.a(null);
    p.g.put(1, 1);
    t.g(new Exception());
    // A failure after success shuts the context down, empties p.g, clears p.e and completes p.c.
    assertTrue(cx.o == B.C_2.SHUTDOWN && p.g.isEmpty() && p.e == null && p.c.isDone());
    var f = p.c;
    t.a(null); t.g(new Exception());
    // A second success-then-failure round keeps the same p.c future instead of replacing it.
    assertSame(f, p.c);
  }
  @Test public void cx7_completers() throws Exception {
    var ch = new L.d_2();
    var r = new ImageCaptureHandler(ch, 11);
    assertEquals("FutureChain[" + ch + "]", r.r(new k0.i_2()));
    // The chain can be attached once; a second r call throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> r.r(new k0.i_2()));
    var img = new B.z0_2(1, 1, 35, null);
    new ImageCaptureHandler(img, 0).g(new Exception());
    // The failure path closes the image the handler was built with.
    assertTrue(img.closed);
    var n = new int[1];
    new ImageCaptureHandler(new R.k_2(() -> n[0]++), 1).a(null);
    // a(null) runs the wrapped runnable exactly once.
    assertEquals(1, n[0]);
    var h = new K.d_2(new Handler(Looper.getMainLooper()), 0, () -> 5);
    // The completer's string names the scheduled future by its w field.
    assertEquals("Completer[HandlerScheduledFuture-" + h.w + "]", h.x.toString());
  }
  @Test public void cx8_renderer() throws Exception {
    var g = new processing.GlProcessor();
    var ok = new completion.CompletionHandle();
    var no = new completion.CompletionHandle();
    new TaskRunnable(g, null, ok).run();
    new TaskRunnable(g, null, no).run();
    assertNull(ok.get());
    // The first task completes its handle with null, while the second, on the same processor,
    // fails its handle.
    assertThrows(ExecutionException.class, no::get);
    var n = new int[2];
    g.releaseRequested = true;
    new TaskRunnable(g, (Runnable) () -> n[0]++, (Runnable) () -> n[1]++, 6).run();
    // With release requested, variant 6 runs the first runnable and never the second.
    assertArrayEquals(new int[] {1, 0}, n);
  }
  @Test public void cx9_camera2() throws Exception {
    var cam = new u.C_2("0");
    var st = (Map) cam.u_3.w;
    st.put("a", new H.w1_2(true, true));
    st.put("b", new H.w1_2(false, true));
    dt(13, cam, "a");
    dt(13, cam, "b");
    // Op 13 removes "b", whose first flag is false, and keeps "a", whose first flag is true.
    assertEquals(Set.of("a"), st.keySet());
    // Every cm() wrapper uses the same application CameraManager, so camera 7 is also visible to
    // the fresh wrapper passed to op 17.
    shadowOf(cm().z.a).addCamera("7", ShadowCameraCharacteristics.newCameraCharacteristics());
    var c = new k0.i_2();
    dt(17, cm(), c);
    // Op 17 completes c with the listed camera identifiers.
    assertEquals("[CameraIdentifier[7]]", c.get().toString());
  }
  /**
   * A shadow whose getCameraIdList always throws CameraAccessException, which drives the error
   * branches below.
   */
  @Implements(CameraManager.class) public static class S {
    @Implementation public String[] getCameraIdList() throws Exception { throw new CameraAccessException(3); }
  }
  @Test @Config(shadows = S.class) public void cx9_branches() {
    var m = new u.m_2();
    u.n_2 n = r -> false;
    ((Set) m.b).addAll(List.of(n, (u.n_2) r -> true));
    // Op 12 removes the predicate that returned true for the capture result and keeps n, as
    // checked at the end.
    dt(12, m, ShadowTotalCaptureResult.newTotalCaptureResult());
    var e = new Vector<>();
    dt(14, (H.d1_2) (a, b) -> e.add(b), new H.h1_2());
    // This texture records 1 when released, which shows that op 15 releases it as well as
    // invalidating the surface.
    var t = new SurfaceTexture(0) { public void release() { e.add(1); } };
    var f = new Surface(t);
    dt(15, f, t);
    var c = new k0.i_2();
    var x = cm();
    // While the shadow is throwing, op 17 fails c with x.b, whose cause is a v.a_2.
    dt(17, x, c);
    var w = ImageWriter.newInstance(sf(), 1);
    var im = w.dequeueInputImage();
    var b = new java.util.concurrent.atomic.AtomicBoolean(true);
    // Op 18 with a flag that starts true clears the flag and leaves the dequeued image unusable,
    // so getFormat throws.
    dt(18, new B.Q0_2(null), new r4.n_2(b, w));
    assertThrows(IllegalStateException.class, im::getFormat);
    assertSame(x.b, assertThrows(ExecutionException.class, c::get).getCause());
    assertTrue(!b.get() && !f.isValid() && x.b.getCause() instanceof v.a_2);
    assertEquals(Set.of(n), m.b);
    // Op 14 handed SESSION_ERROR_SURFACE_NEEDS_RESET to the callback before the texture release
    // added 1.
    assertEquals(List.of(H.f1_2.SESSION_ERROR_SURFACE_NEEDS_RESET, 1), e);
  }
}
