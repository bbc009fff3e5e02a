/*
 * Robolectric tests for Firebase messaging glue. They cover building and posting notifications
 * from message data, message encoding, RPC cleanup, preference clearing, binder calls, location,
 * digest providers, app deletion, background messages and job completion. show() packs key/value
 * pairs into a Bundle, sets the keyguard's restricted-input mode as the background switch, and
 * returns whether showNotification handled the message. n() reads the notification posted with tag
 * "t" and id 0.
 */
package firebase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.job.JobParameters;
import android.content.*;
import android.graphics.Bitmap;
import android.os.*;
import app.dispatch.TaskDispatcher;
import app.tasks.DispatchTask;
import camera.capture.ImageCaptureHandler;
import com.google.android.gms.location.LocationAvailability;
import com.google.firebase.messaging.FirebaseMessagingService;
import dispatch.TaskRunnable;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import java.io.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import messaging.IntentWorkService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tasks.TaskCompleter;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
  final Context c = RuntimeEnvironment.getApplication();
  /**
   * JUnit creates a new test instance per method, so every test gets a fresh service and
   * notification manager.
   */
  final FirebaseMessagingService s = Robolectric.setupService(FirebaseMessagingService.class);
  final NotificationManager nm = s.getSystemService(NotificationManager.class);

  private boolean show(boolean bg, String... kv) {
    var b = new Bundle();
    // kv must hold key/value pairs in sequence, which is why i steps by two.
    for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
    shadowOf(s.getSystemService(KeyguardManager.class)).setinRestrictedInputMode(bg);
    return new TaskDispatcher(s, new A5.f_2(b), Executors.newSingleThreadExecutor()).showNotification();
  }
  private Notification n() { return shadowOf(nm).getNotification("t", 0); }
  @Test public void fb1_showNotification() {
    // Channel "no" does not exist, so the notification falls back to the default channel named
    // Miscellaneous.
    assertTrue(show(true, "gcm.n.title", "T", "gcm.notification.body", "B", "gcm.n.tag", "t",
        "gcm.n.android_channel_id", "no", "gcm.n.notification_priority", "1", "gcm.n.visibility", "5",
        "gcm.n.sticky", "1", "gcm.n.local_only", "1", "gcm.n.light_settings", "[\"#00ff00\",1,2]", "gcm.n.default_sound", "1",
        "gcm.n.link", "http://x", "k", "v", "google.c.a.e", "1"));
    Notification n = n();
    Intent i = shadowOf(n.contentIntent).getSavedIntent();
    // visibility 5 skipped
    assertEquals(List.of("Miscellaneous", "T", "B", android.R.drawable.sym_def_app_icon, 1, 0, 0x101, 1, 0xff00ff00, true,
        "http://x", Set.of("k", "gcm.n.analytics_data")),
        Arrays.asList(nm.getNotificationChannel(n.getChannelId()).getName(), n.extras.get("android.title"),
        n.extras.get("android.bigText"), n.getSmallIcon().getResId(), n.priority, n.visibility, n.flags, n.defaults,
        n.ledARGB, n.deleteIntent != null, i.getDataString(), i.getExtras().keySet()));
  }
  @Test public void fb1_requestedChannel() {
    nm.createNotificationChannel(new NotificationChannel("c1", "C", 3));
    // A requested channel that already exists is used as it is, and the fallback channel is never
    // created.
    assertTrue(show(true, "gcm.n.android_channel_id", "c1", "gcm.n.tag", "t"));
    assertEquals("c1", n().getChannelId());
    assertNull(nm.getNotificationChannel("fcm_fallback_notification_channel"));
  }
  @Test public void fb1_imageColourTimeVibrateClick() throws Exception {
    var f = new File(c.getCacheDir(), "i");
    // A real 2x2 PNG in the cache dir, read back through its file URI.
    try (var o = new FileOutputStream(f)) { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
    show(true, "gcm.n.image", f.toURI().toString(), "gcm.n.color", "#0000ff", "gcm.n.event_time", "7", "gcm.n.tag", "t",
        "gcm.n.vibrate_timings", "[1,2]", "gcm.n.click_action", "A", "gcm.n.title_loc_key", "fcm_fallback_notification_channel_label");
    Notification n = n();
    Intent i = shadowOf(n.contentIntent).getSavedIntent();
    // "#0000ff" becomes 0xff0000ff, event_time 7 becomes when 7, and the second vibrate entry is
    // 2. The title comes from title_loc_key naming the fallback channel label resource.
    assertEquals(List.of(true, true, 0xff0000ff, 7L, 2L, "A", 0x14000000, "Miscellaneous", true, false), Arrays.asList(n.extras.get("android.picture") != null,
        n.getLargeIcon() != null, n.color, n.when, n.vibrate[1], i.getAction(), i.getFlags(), n.extras.get("android.title"),
        n.extras.containsKey(Notification.EXTRA_LARGE_ICON_BIG), n.extras.getBoolean(Notification.EXTRA_SHOW_BIG_PICTURE_WHEN_COLLAPSED)));
  }
  @Test public void fb1_manifestChannelLaunchIntent() {
    var pm = shadowOf(c.getPackageManager());
    var b = new Bundle();
    b.putString("com.google.firebase.messaging.default_notification_channel_id", "m");
    pm.getInternalMutablePackageInfo(c.getPackageName()).applicationInfo.metaData = b;
    var a = new ComponentName(c, "L");
    pm.addActivityIfNotPresent(a);
    pm.addIntentFilterForActivity(a, new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
    nm.createNotificationChannel(new NotificationChannel("m", "M", 3));
    // The manifest meta-data channel "m" replaces the missing requested one. The content intent
    // targets the launcher activity L, and without analytics there is no delete intent.
    show(true, "gcm.n.android_channel_id", "no", "gcm.n.tag", "t");
    Notification n = n();
    assertEquals(Arrays.asList("m", a, null, 16), Arrays.asList(n.getChannelId(),
        shadowOf(n.contentIntent).getSavedIntent().getComponent(), n.deleteIntent, n.flags));
  }
  @Test public void fb1_foregroundAndNoui() {
    // In the foreground, a normal message is not shown and false is returned; a noui message is
    // reported as handled but posts nothing.
    assertFalse(show(false, "gcm.n.title", "T"));
    assertTrue(show(false, "gcm.n.noui", "1"));
    assertEquals(0, shadowOf(nm).size());
  }
  @Test public void fb2_encode() throws Exception {
    N4.d_2 e = (v, x) -> x.a(1, v);
    var m = new HashMap<>(Map.of(String.class, e));
    var d = new TaskDispatcher(m, m, e, 0);
    var o = new ByteArrayOutputStream();
    // The String encoder calls a(1, v); encoding null adds no bytes, so only the "hi" record is in
    // the stream.
    d.encode(o, "hi");
    d.encode(o, null);
    assertArrayEquals(new byte[] {10, 2, 'h', 'i'}, o.toByteArray());
    // Integer has no registered encoder, so encoding it throws N4.b_2.
    assertThrows(N4.b_2.class, () -> d.encode(o, 1));
  }
  @Test public void fb3_rpcRemovesKey() {
    var r = new F3.c_2();
    r.a.put("k", 1);
    var f = Executors.newSingleThreadScheduledExecutor().schedule(() -> {}, 1, TimeUnit.HOURS);
    new TaskDispatcher(r, "k", f, 0).v(new i4.j());
    // Completing the call removes its key and cancels the scheduled future.
    assertTrue(r.a.isEmpty() && f.isCancelled());
  }
  @Test public void fb4_clearsRestoredPrefs() {
    var p = c.getSharedPreferences("com.google.android.gms.appid", 0);
    p.edit().putInt("a", 1).commit();
    new ImageCaptureHandler(c);
    p.edit().putInt("b", 1).commit();
    // Building a second handler leaves the later-added b in place, while the a that existed before
    // the first handler is gone.
    new ImageCaptureHandler(c);
    assertEquals(Set.of("b"), p.getAll().keySet());
  }
  @Test public void fb5_acceptSendsParcel() {
    var got = new ArrayList<>();
    var src = new i4.k_2();
    new ImageCaptureHandler(null, new N3.a_2("r")).accept(new N3.j(new N3.g_2(new Binder() {
      protected boolean onTransact(int code, Parcel d, Parcel r, int f) {
        d.enforceInterface("D");
        return Collections.addAll(got, code, ((N3.h_2) d.readStrongBinder()).v, d.readInt(), d.readString(), d.readStrongBinder());
      }
    }, "D")), src);
    // Transaction 2 carries token D, then the source binder, the int 1, the string "r" and a null
    // binder.
    assertEquals(Arrays.asList(2, src, 1, "r", null), got);
  }
  @Test public void fb6_countsDown() {
    CountDownLatch l = new CountDownLatch(1);
    // v(null) counts the latch down once.
    new ImageCaptureHandler(l, 0).v(null);
    assertEquals(0, l.getCount());
  }
  @Test public void fb7_handsAvailability() {
    var a = new LocationAvailability(0);
    Object[] got = {null};
    // k passes the stored availability object to the listener.
    new ImageCaptureHandler(a, 0).k(new e4.c_2() { public void a(LocationAvailability x) { got[0] = x; } });
    assertSame(a, got[0]);
  }
  @Test public void fb8_locationService() {
    // Variant 23 returns the context's location service.
    assertSame(c.getSystemService("location"), new ImageCaptureHandler(new J2.c_2(c), 23).get());
  }
  @Test public void fb9_providerOrder() throws Exception {
    var p = new Provider("GmsCore_OpenSSL", "1", "") {{ put("MessageDigest.SHA-256", "org.conscrypt.OpenSSLMessageDigestJDK$SHA256"); }};
    Security.addProvider(p);
    var h = new ImageCaptureHandler(new E4.s_2(2), 0);
    // The added provider offers only SHA-256, so q takes it for SHA-256 and gets MD5 from another
    // provider.
    Object sha = h.q("SHA-256"), md5 = h.q("MD5");
    Security.removeProvider(p.getName());
    assertSame(p, ((MessageDigest) sha).getProvider());
    assertNotSame(p, ((MessageDigest) md5).getProvider());
  }
  @Test public void fb10_deletesApp() {
    new G4.g_2("x");
    i4.k_2 ok = new i4.k_2(), no = new i4.k_2();
    new DispatchTask(1, "x", ok).run();
    // The first delete of app x succeeds; the second, for an app already deleted, fails with
    // IllegalStateException.
    new DispatchTask(1, "x", no).run();
    assertTrue(ok.a.isSuccessful());
    assertTrue(no.a.getException() instanceof IllegalStateException);
  }
  @Test public void fb11_backgroundMessage() {
    var got = new ArrayList<>();
    FlutterFirebaseMessagingBackgroundService.C.a = got::add;
    CountDownLatch l = new CountDownLatch(1);
    new DispatchTask(2, new Intent().putExtra("k", "v"), l).run();
    // The intent extras reach the static background handler as message={k=v}, and the latch is
    // counted down.
    assertTrue(got.toString().contains("message={k=v}"));
    assertEquals(0, l.getCount());
  }
  @Test public void fb12_finishesJob() {
    var j = Robolectric.setupService(com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.class);
    // Job parameters come from an empty parcel; the task finishes the job without asking for a
    // reschedule.
    new DispatchTask(99, j, JobParameters.CREATOR.createFromParcel(Parcel.obtain())).run();
    assertTrue(shadowOf(j).getIsJobFinished());
    assertFalse(shadowOf(j).getIsRescheduleNeeded());
  }
  @Test public void fb13_completesOnThrow() {
    TaskCompleter r = new TaskCompleter();
    assertThrows(IllegalStateException.class, () -> new TaskRunnable(new IntentWorkService() {
      public void processIntent(Intent i) { throw new IllegalStateException(); } }, null, r, 13).run());
    // Even when processIntent throws, the completer is marked done before the exception
    // propagates.
    assertTrue(r.isDone());
  }
}
