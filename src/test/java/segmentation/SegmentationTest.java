/*
 * Robolectric tests run a segmentation session through factory creation, start, per-frame
 * processing, release and metrics logging. Every input is a 12 by 8 frame with a bright 4 by 4
 * square at x and y 2 to 5 on a dark background. The frame is built as a bitmap, a YUV byte
 * buffer, a three-plane media image or an RGBA buffer, so a test can check that the confidence
 * mask is above 0.5 inside the square and below it outside. run() moves the shadow clock 10 ms
 * before each frame, and sent() waits on the background executor before counting logged events.
 */
package segmentation;

import static org.junit.Assert.*;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.SystemClock;
import app.dispatch.TaskDispatcher;
import common.*;
import errors.VisionException;
import image.VisionImage;
import java.nio.ByteBuffer;
import java.time.Duration;
import logging.MetricsLogger;
import options.SegmenterOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import segmenter.SegmentationResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SegmentationTest {
  static final int W = 12, H = 8;
  Environment env = new Environment(RuntimeEnvironment.getApplication());
  MetricsLogger log = new MetricsLogger("t");

  SegmentationSession s(int mode, boolean opt) {
    SegmentationSession s = new SegmentationSession(env, new SegmenterOptions(mode, opt), log);
    s.start();
    return s;
  }

  /**
   * Each frame thus gets a later elapsed time than the one before, which the throttling checks in
   * seg7 rely on.
   */
  static SegmentationResult run(SegmentationSession s, VisionImage i) throws Exception {
    ShadowSystemClock.advanceBy(Duration.ofMillis(10));
    return (SegmentationResult) s.process(i);
  }

  int sent(String event) throws Exception {
    // Waits for a no-op submitted to the background executor's service, so logging queued there
    // earlier has had its turn if the service runs tasks in order; the trailing space after the
    // event name keeps one event from also matching a longer name that starts with it.
    BackgroundExecutor.INSTANCE.service.submit(() -> {}).get();
    return (int) log.sent.stream().filter(l -> l.startsWith("ON_DEVICE_SEGMENTATION_" + event + " ")).count();
  }

  static boolean in(int x, int y) {
    return x >= 2 && x < 6 && y >= 2 && y < 6;
  }

  static VisionImage bmp(int rot) {
    int[] px = new int[W * H];
    // Pixel i is (i % W, i / W) in row-major order; for example i = 27 is (3, 2), which is inside,
    // so it is opaque red, and every other pixel is opaque dark gray.
    for (int i = 0; i < px.length; i++) px[i] = in(i % W, i / W) ? 0xffff0000 : 0xff202020;
    return VisionImage.fromBitmap(Bitmap.createBitmap(px, W, H, Bitmap.Config.ARGB_8888), rot);
  }

  /**
   * Luma rows of stride yRow come first, with any padding beyond W left zero, then 24 chroma
   * pairs, one per 2 by 2 block, each coloured by its block's top-left pixel: sample i = 7 is
   * block (1, 1), pixel (2, 2), inside.
   */
  static byte[] yuv(int yRow, boolean planar) {
    int c = W * H / 4;
    byte[] b = new byte[yRow * H + 2 * c];
    for (int y = 0; y < H; y++) for (int x = 0; x < W; x++) b[y * yRow + x] = (byte) (in(x, y) ? 200 : 40);
    for (int i = 0; i < c; i++) {
      boolean s = in(i % (W / 2) * 2, i / (W / 2) * 2);
      // Interleaved data stores pair i at 2i and 2i+1, while planar data puts all first bytes at
      // 0..c-1 and all second bytes at c..2c-1; inside the square the pair is 200 and 90, outside
      // it is 128 and 128.
      b[yRow * H + (planar ? i : 2 * i)] = (byte) (s ? 200 : 128);
      b[yRow * H + (planar ? c + i : 2 * i + 1)] = (byte) (s ? 90 : 128);
    }
    return b;
  }

  static VisionImage buf(byte[] b, int rot, int f) {
    return VisionImage.fromByteBuffer(ByteBuffer.wrap(b), W, H, rot, f);
  }

  static Image.Plane plane(ByteBuffer b, int row, int px) {
    return new Image.Plane() {
      public int getRowStride() { return row; }
      public int getPixelStride() { return px; }
      public ByteBuffer getBuffer() { return b; }
    };
  }

  static VisionImage yuv420() {
    byte[] b = yuv(W + 4, false);
    int c = (W + 4) * H;
    // Luma stride 16 gives 4 padding bytes per row, and chroma starts at 16 * 8 = 128 of the 176
    // bytes; the last two planes view the same interleaved pairs with pixel stride 2, offset from
    // each other by one byte, and both end at byte 176.
    Image.Plane[] p = {plane(ByteBuffer.wrap(b), W + 4, 1), plane(ByteBuffer.wrap(b, c + 1, W * H / 2 - 1).slice(), W, 2), plane(ByteBuffer.wrap(b, c, W * H / 2).slice(), W, 2)};
    return VisionImage.fromMediaImage(new Image() {
      public int getFormat() { return 35; }
      public int getWidth() { return W; }
      public int getHeight() { return H; }
      public long getTimestamp() { return 0; }
      public int getTransform() { return 0; }
      public int getScalingMode() { return 0; }
      public Plane[] getPlanes() { return p; }
      public void close() {}
    }, 0);
  }
  @Test
  public void seg1_createBuildsSessionFactory() {
    // The lookup returns the test environment only for Environment.class, and the factory must
    // keep that same instance.
    Object f = new SegmentationFactory().create(t -> t == Environment.class ? env : null);
    assertSame(env, ((SessionFactory) f).environment);
  }
  @Test
  public void seg2_createSessionTakesSegmenterOptions() {
    SessionFactory f = new SessionFactory(env);
    SegmenterOptions o = new SegmenterOptions(2, false);
    assertSame(o, ((SegmentationSession) f.createSession(o)).options);
    assertThrows(ClassCastException.class, () -> f.createSession("options"));
  }
  @Test
  public void seg3_processorRunsTaskOnExecutor() throws Exception {
    int[] calls = {0};
    // The executor counts its calls and runs each task inline, so get() returns at once and
    // exactly one dispatch per frame is expected; the session is passed in without a start() call.
    SegmentationProcessor p = new SegmentationProcessor(new SegmentationSession(env, new SegmenterOptions(2, false), log), r -> { calls[0]++; r.run(); });
    SegmentationResult r = (SegmentationResult) p.process(bmp(0)).get();
    p.close();
    assertEquals(1, calls[0]);
    assertTrue(r.confidenceAt(3, 3) > .5f && r.confidenceAt(9, 6) < .5f);
  }
  @Test
  public void seg4_startLoadsGraphOnce() throws Exception {
    // A second start must reuse the runner: same graphRunner, frameCount still 1, one LOAD event.
    // These options give a 256-wide result, and a closed runner's load() fails with code 13.
    SegmentationSession s = s(1, true);
    TaskDispatcher r = s.graphRunner;
    s.start();
    assertSame(r, s.graphRunner);
    assertEquals(1, s.frameCount);
    assertEquals(1, sent("LOAD"));
    assertEquals(256, run(s, bmp(0)).width);
    r.close();
    assertEquals(13, assertThrows(VisionException.class, r::load).code);
  }
  @Test
  public void seg5_processEachInputForm() throws Exception {
    // Format code 16 is refused with code 13 before frameCount moves, and the other YUV layouts
    // must give the same mask as NV21. Rotation swaps width and height: at 90 degrees the square
    // stays at x and y 2 to 5, as pixels move (x, y) to (7 - y, x); at 270 it lands at y 6 to 9,
    // as (x, y) goes to (y, 11 - x).
    SegmentationSession s = s(2, false);
    int n = s.frameCount;
    assertEquals(13, assertThrows(VisionException.class, () -> s.process(buf(yuv(W, false), 0, 16))).code);
    assertEquals(n, s.frameCount);
    SegmentationResult nv21 = run(s, buf(yuv(W, false), 0, 17));
    assertTrue(nv21.width == W && nv21.confidenceAt(3, 3) > .5f && nv21.confidenceAt(9, 6) < .5f);
    assertEquals(nv21.buffer, run(s, yuv420()).buffer);
    assertEquals(nv21.buffer, run(s, buf(yuv(W, true), 0, 842094169)).buffer);
    SegmentationResult b = run(s, bmp(90));
    assertTrue(b.width == H && b.height == W && b.confidenceAt(3, 3) > .5f && b.confidenceAt(3, 8) < .5f);
    ByteBuffer rgba = ByteBuffer.allocate(W * H * 4);
    // putInt is big-endian by default, so each pixel's bytes come out as R, G, B, A.
    for (int i = 0; i < W * H; i++) rgba.putInt(in(i % W, i / W) ? 0xff0000ff : 0x202020ff);
    SegmentationResult nat = run(s, buf(rgba.array(), 270, 1));
    assertTrue(nat.width == H && nat.confidenceAt(3, 7) > .5f && nat.confidenceAt(3, 3) < .5f);
  }
  @Test
  public void seg6_releaseClosesGraph() throws Exception {
    // After release the runner is gone, the graph behind it has its started flag cleared and one
    // CLOSE is logged; after a fresh start, a runner closed directly makes the next frame fail
    // with code 13, with message and code checked as one string.
    SegmentationSession s = s(2, false);
    run(s, bmp(0));
    A5.g_2 g = (A5.g_2) s.graphRunner.getSecondary();
    s.release();
    assertNull(s.graphRunner);
    assertFalse(g.d.get());
    assertTrue(s.resetNeeded);
    assertEquals(1, sent("CLOSE"));
    s.start();
    s.graphRunner.close();
    VisionException e = assertThrows(VisionException.class, () -> run(s, bmp(0)));
    assertEquals("close() already called, can't send any more inputs.13", e.getMessage() + e.code);
  }
  @Test
  public void seg7_metricsThrottledAggregatedAndReported() throws Exception {
    // t0 is read after the first run's clock advance, so it is the first frame's time. The second
    // frame, 10 ms later, logs nothing; after 31 minutes the third frame logs one event with
    // eventCount=2 and stamps the current time.
    SegmentationSession s = s(2, false);
    run(s, bmp(0));
    long t0 = SystemClock.elapsedRealtime();
    run(s, bmp(0));
    assertEquals(1, sent("INFERENCE"));
    assertEquals(t0, s.latencyReporter.lastReportTime.get());
    ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
    run(s, bmp(0));
    assertEquals(2, sent("INFERENCE"));
    assertTrue(log.sent.get(log.sent.size() - 1).contains("eventCount=2"));
    assertEquals(SystemClock.elapsedRealtime(), s.latencyReporter.lastReportTime.get());
  }
}
