/*
 * Robolectric tests for assorted component glue reached through TaskDispatcher,
 * ImageCaptureHandler, TaskRunnable and DispatchTask. The areas covered are view-model lookup,
 * layout-info listeners, content info, a strong/weak bitmap cache, reflective socket calls,
 * SDK-gated providers, fragment results, result and emoji delivery, selection updates and small
 * callbacks. m builds a reflective method wrapper from a return type, a name and parameter types;
 * k makes a cache key; v unwraps the bitmap from a cache entry.
 */
package components;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.widget.EditText;
import androidx.lifecycle.*;
import app.dispatch.TaskDispatcher;
import app.tasks.DispatchTask;
import camera.capture.ImageCaptureHandler;
import dispatch.*;
import emoji.*;
import io.reactivex.functions.Action;
import java.util.*;
import java.util.concurrent.*;
import javax.inject.Provider;
import javax.net.ssl.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import ui.*;
import U2.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidxTest {
  /**
   * Square ARGB_8888 bitmaps; bm(20) has four times the pixels of bm(10).
   */
  static Bitmap bm(int w) { return Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888); }
  static TaskDispatcher m(Class<?> r, String n, Class<?>... p) { return new TaskDispatcher(r, n, p, 0); }
  static l_2 k(String s) { return new l_2(s); }
  static Bitmap v(q_2 q) { return ((r_2) q).a; }
  @Test public void ax1_getViewModelReusesOrCreates() {
    X_2 s = new X_2(); T_2 old = new T_2() {}, made = new T_2() {}; Object[] key = {null};
    s.a.put("k", old);
    TaskDispatcher p = new TaskDispatcher(s, new V_2() { public T_2 f(Class<?> c, P0.c_2 e) { key[0] = e.a.get(U_2.v); return made; } });
    // The store already holds old under "k"; the lookup replaces it with a newly made model and
    // clears old, and a second lookup returns the same instance.
    assertSame(made, p.getViewModel(made.getClass(), "k"));
    assertSame(made, p.getViewModel(made.getClass(), "k"));
    assertEquals("k", key[0]); assertTrue(old.cleared); assertFalse(made.cleared); assertSame(made, s.a.get("k"));
    // When the extras-taking factory method throws AbstractMethodError, the lookup falls back to
    // the single-argument a.
    assertSame(made, new TaskDispatcher(new X_2(), new V_2() { public T_2 f(Class<?> c, P0.c_2 e) { throw new AbstractMethodError(); }
      public T_2 a(Class<?> c) { return made; } }).getViewModel(T_2.class, "k"));
  }
  @Test public void ax2_layoutInfoToActivityListeners() {
    Activity a = new Activity(), b = new Activity();
    F2.m_2 reg = new F2.m_2(); List<Object> got = new ArrayList<>();
    reg.b.add(new F2.l_2(a, got::add)); reg.b.add(new F2.l_2(b, got::add));
    TaskDispatcher d = new TaskDispatcher(new A5.f_2(reg));
    C2.l_2 info = new C2.l_2(List.of("fold"));
    // Only activity a's listener is called, and a second, equal info is not delivered again.
    d.onLayoutInfoChanged(a, info); d.onLayoutInfoChanged(a, new C2.l_2(List.of("fold")));
    // The stored latest info stays the first instance, because the equal one was ignored.
    assertEquals(List.of(info), got); assertSame(info, reg.b.get(0).c);
  }
  @Test public void ax3_contentInfoHandedBack() {
    Uri c = Uri.parse("content://p/1"), l = Uri.parse("https://h/1");
    ClipDescription d = new ClipDescription("img", new String[] {"image/png"});
    TaskDispatcher t = new TaskDispatcher(c, d, l);
    // All three values come back by identity.
    assertSame(c, t.f()); assertSame(d, t.getDescription()); assertSame(l, t.j());
  }
  @Test public void ax4_strongCacheEvictsToWeak() {
    C_2 w = new C_2(); TaskDispatcher s = new TaskDispatcher(w, new O2.b_2(), 1000);
    Bitmap a = bm(10), b = bm(10), c = bm(10), g = bm(20), e = bm(10);
    // Reading a before c is added makes b the entry that moves out to the weak cache w.
    s.u(k("a"), a, false); s.u(k("b"), b, false); s.e(k("a"));
    s.u(k("c"), c, false); s.u(k("g"), g, false);
    assertNull(s.e(k("b"))); assertSame(b, v(w.a(k("b"))));
    // g, with four times the pixels of the others, goes straight to w.
    assertNull(s.e(k("g"))); assertSame(g, v(w.a(k("g"))));
    // Trim calls with 5, 25 and 15 push a out to w but keep c strong; 40 then moves c out too.
    s.c(5); s.c(25); s.c(15);
    assertNull(s.e(k("a"))); assertSame(a, v(w.a(k("a")))); assertSame(c, v(s.e(k("c"))));
    s.c(40);
    assertNull(s.e(k("c"))); assertSame(c, v(w.a(k("c"))));
    ImageCaptureHandler none = new ImageCaptureHandler(w, 0);
    // A handler built with w and 0 keeps nothing strongly: an entry put with true goes directly to
    // w.
    none.u(k("e"), e, true);
    assertNull(none.e(k("e"))); assertSame(e, v(w.a(k("e"))));
  }
  @Test public void ax5_socketMethodsByReflection() throws Exception {
    SSLSocket s = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
    // The getter's value is returned when the declared return type matches.
    assertEquals(0, m(int.class, "getSoWriteTimeout").invokeRequired(s));
    // With a different return type, no method is found.
    assertNull(m(String.class, "getSoWriteTimeout").findMethod(s.getClass()));
    // A missing required method fails with AssertionError.
    assertThrows(AssertionError.class, () -> m(null, "setHostname", int.class).invokeRequired(s, 1));
    // Optional calls are skipped when the method is absent and are run when it is present.
    m(null, "absent").invokeOptional(s); m(null, "setTcpNoDelay", boolean.class).invokeOptional(s, true);
    assertTrue(s.getTcpNoDelay());
    TaskDispatcher w = m(null, "setSoWriteTimeout", int.class);
    // A failure inside the target surfaces as InvocationTargetException from invokeRequired, but
    // is wrapped in an AssertionError with a SocketException cause from invokeOptional.
    assertThrows(java.lang.reflect.InvocationTargetException.class, () -> w.invokeRequired(s, 5));
    assertTrue(assertThrows(AssertionError.class, () -> w.invokeOptional(s, 5)).getCause() instanceof java.net.SocketException);
    assertThrows(IllegalArgumentException.class, () -> m(null, "setAlpnProtocols", byte[].class).invokeOptional(s, (Object) new byte[] {5, 1}));
  }
  @Test public void ax6_providerBySdkAndModuleState() {
    g6.n_2 old = new g6.n_2() {}, cur = new g6.n_2() {};
    for (int sdk : new int[] {23, 24})
      assertSame(sdk < 24 ? old : cur, new TaskDispatcher((Provider) () -> sdk, new Z5.w_2(() -> old), new b4.R0_2((Provider) () -> cur), 0).get());
    Z5.B_2 b = (Z5.B_2) new ImageCaptureHandler(new Z5.E_2("x", "y"), 0).get();
    // Variant 0 builds a Z5.B_2 that holds both strings in order.
    assertEquals(List.of("x", "y"), List.of(b.a, b.b));
  }
  @Test public void ax7_resultToNewestRequestFragment() {
    N0.N_2 fm = new N0.N_2(); N0.Fragment fr = new N0.Fragment("f");
    // Two pending requests; the one added last names fragment f with request code 2.
    fm.c.a.put("f", fr); fm.E.add(new N0.J_2("x", 1)); fm.E.add(new N0.J_2("f", 2));
    ImageCaptureHandler h = new ImageCaptureHandler(fm, 0);
    for (int i = 0; i < 3; i++) { h.i(new f.a_2(-1, null)); assertNotNull(fr.b); }
    // The fragment ends up with request code 2, result -1 and no data.
    assertArrayEquals(new Object[] {2, -1, null}, fr.b);
    // The second FragmentManager log entry reports that there are no activities.
    assertTrue(ShadowLog.getLogsForTag("FragmentManager").get(1).msg.contains("No Activities"));
  }
  /**
   * A recent-suggestions provider that answers every query with one row of _id 1, registered below
   * under the fp authority.
   */
  public static class FP extends SearchRecentSuggestionsProvider {
    public FP() { setupSuggestions("fp", 1); }
    public Cursor query(Uri u, String[] p, String s, String[] a, String o) { MatrixCursor c = new MatrixCursor(new String[] {"_id"}); c.addRow(List.of(1)); return c; } }
  @Test public void ax8_resultsObserverEmojiSelection() throws Exception {
    List<Object> got = new ArrayList<>(); Exception err = new Exception(); Context app = RuntimeEnvironment.getApplication();
    ResultDelivery d = new ResultDelivery(new ResultDelivery.Callback() {
      public void onResult(List<?> r) { got.add(r); }
      public void onError(Throwable t) { got.add(t); } });
    // A result task given an error delivers that error; given null, it delivers the list.
    new TaskRunnable(err, d, List.of(1), 0).run(); new TaskRunnable(null, d, List.of(1), 0).run();
    A_2 ld = new A_2(); F_2 o = got::add; ld.observers.add(o);
    // Variant 1 removes observer o from the entry keyed "k" and leaves entry "x" alone.
    new TaskRunnable(new ArrayList<>(List.of(new ObserverEntry("x", new A_2()), new ObserverEntry("k", ld))), o, "k", 1).run();
    LoadCallback cb = new LoadCallback() {
      // Records the loaded value and whether the callback ran on an executor pool thread.
      public void onLoaded(Object r) { got.add(r); got.add(Thread.currentThread().getName().startsWith("pool")); }
      public void onFailed(Throwable t) { got.add(t.getMessage()); } };
    ThreadPoolExecutor pool = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    new TaskRunnable(new EmojiLoadTask(app), cb, pool, 2).run();
    // With no emoji font provider installed, loading fails with the not-available message.
    assertEquals(List.of(err, List.of(1), "EmojiCompat font provider not available on this device."), got);
    // The pool is shut down after the load either way.
    assertTrue(ld.observers.isEmpty() && pool.isShutdown());
    SelectionHost host = new SelectionHost(); SelectionState st = new SelectionState(host);
    new TaskRunnable(new SelectionHandler(new SelectionOwner(st)), "id", new SelectableItem(3, "D"), 23).run();
    // Selecting item 3 sets the selected id, and the host's rows end up holding only its detail D.
    assertEquals("id", st.selectedId); assertEquals(List.of("D"), host.rows);
    ProviderInfo p = new ProviderInfo(); p.authority = p.packageName = p.name = "fp";
    // Flags 1 sets ApplicationInfo.FLAG_SYSTEM, which EmojiConfigFactory requires.
    p.applicationInfo = new ApplicationInfo(); p.applicationInfo.flags = 1;
    ShadowPackageManager pm = shadowOf(app.getPackageManager()); pm.addOrUpdateProvider(p);
    // An empty signature array still lets the factory build its font request.
    pm.getInternalMutablePackageInfo("fp").signatures = new Signature[0];
    pm.addIntentFilterForProvider(new ComponentName("fp", "fp"), new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
    Robolectric.setupContentProvider(FP.class, "fp");
    shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://fp/1"), new java.io.ByteArrayInputStream(new byte[] {7}));
    got.clear(); pool = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    new TaskRunnable(new EmojiLoadTask(app), cb, pool, 2).run();
    // The pool shuts down once loading ends, so waiting for termination also waits for the
    // callback.
    assertTrue(pool.awaitTermination(9, TimeUnit.SECONDS));
    // The callback receives a buffer holding the font bytes and confirms it ran on a pool thread.
    assertEquals(List.of(java.nio.ByteBuffer.wrap(new byte[] {7}), true), got);
  }
  @Test public void ax9_typefaceValueActionTextKey() {
    List<Object> got = new ArrayList<>();
    new DispatchTask(5, new p0.j() { public void b(Typeface t) { got.add(t); } }, Typeface.MONOSPACE).run();
    new DispatchTask(6, (V0.i_2) got::add, "v").run();
    new ImageCaptureHandler((Action) () -> got.add("ran"), 0).accept((Object) null);
    // Variant 5 passes the typeface to b, variant 6 passes the value to the consumer, and the
    // Action runs on accept.
    assertEquals(List.of(Typeface.MONOSPACE, "v", "ran"), got);
    EditText t = new EditText(RuntimeEnvironment.getApplication());
    // The EditText becomes the a of the handler's target.
    assertSame(t, ((B.q0_2) new ImageCaptureHandler(t).target).a);
    // The two parts are joined with a T marker and end with *, all separated by pipes.
    assertEquals("a|T|b|*", ImageCaptureHandler.formatTypedKey("a", "b"));
  }
}
