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
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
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
    final FirebaseMessagingService s = Robolectric.setupService(FirebaseMessagingService.class);
    final NotificationManager nm = s.getSystemService(NotificationManager.class);

    private boolean show(boolean bg, String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        shadowOf(s.getSystemService(KeyguardManager.class)).setinRestrictedInputMode(bg);
        return new TaskDispatcher(s, new A5.f_2(b), Executors.newSingleThreadExecutor()).showNotification();
    }

    @Test
    public void fb1_showNotification() throws Exception {
        File f = File.createTempFile("img", ".png");
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
        assertTrue(show(true, "gcm.n.title", "T", "gcm.notification.body", "B", "gcm.n.tag", "t",
            "gcm.n.android_channel_id", "no", "gcm.n.color", "#ff0000", "gcm.n.notification_priority", "1",
            "gcm.n.visibility", "5", "gcm.n.sticky", "1", "gcm.n.link", "http://x", "k", "v", "google.c.a.e", "1",
            "gcm.n.vibrate_timings", "[1,2]", "gcm.n.light_settings", "[\"#00ff00\",1,2]", "gcm.n.event_time", "7",
            "gcm.n.default_sound", "1", "gcm.n.image", f.toURI().toString()));
        Notification n = shadowOf(nm).getNotification("t", 0);
        assertEquals("Miscellaneous", nm.getNotificationChannel(n.getChannelId()).getName());
        assertEquals("T B", n.extras.get("android.title") + " " + n.extras.get("android.text"));
        assertNotNull(n.extras.get("android.picture"));
        assertEquals(android.R.drawable.sym_def_app_icon, n.getSmallIcon().getResId());
        // color, priority, visibility (5 skipped), flags (lights, not auto-cancel), defaults, when, lights
        assertEquals(Arrays.asList(0xffff0000, 1, 0, 1, 1, 7L, 0xff00ff00),
            Arrays.asList(n.color, n.priority, n.visibility, n.flags, n.defaults, n.when, n.ledARGB));
        assertArrayEquals(new long[] {1, 2}, n.vibrate);
        assertNotNull(n.deleteIntent);
        Intent i = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("http://x", i.getDataString());
        assertEquals(new HashSet<>(Arrays.asList("k", "gcm.n.analytics_data")), i.getExtras().keySet());
    }

    @Test
    public void fb1_showNotificationRequestedChannel() {
        nm.createNotificationChannel(new NotificationChannel("c1", "C", 3));
        assertTrue(show(true, "gcm.n.android_channel_id", "c1", "gcm.n.body", "B", "gcm.n.tag", "t"));
        Notification n = shadowOf(nm).getNotification("t", 0);
        assertEquals("c1 B", n.getChannelId() + " " + n.extras.get("android.bigText"));
        assertNull(nm.getNotificationChannel("fcm_fallback_notification_channel"));
    }

    @Test
    public void fb1_showNotificationForegroundNoui() {
        assertFalse(show(false, "gcm.n.title", "T"));
        assertTrue(show(false, "gcm.n.noui", "1"));
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void fb2_encode() throws Exception {
        HashMap<Object, Object> m = new HashMap<>();
        N4.d_2 e = (v, x) -> x.a(1, v);
        m.put(String.class, e);
        TaskDispatcher d = new TaskDispatcher(m, m, e, 0);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        d.encode(o, "hi");
        d.encode(o, null);
        assertArrayEquals(new byte[] {10, 2, 'h', 'i'}, o.toByteArray());
        assertThrows(N4.b_2.class, () -> d.encode(o, 1));
    }

    @Test
    public void fb3_rpcDone() {
        F3.c_2 r = new F3.c_2();
        r.a.put("k", 1);
        ScheduledFuture<?> f = Executors.newSingleThreadScheduledExecutor().schedule(() -> {}, 1, TimeUnit.HOURS);
        new TaskDispatcher(r, "k", f, 0).v(new i4.j());
        assertTrue(r.a.isEmpty() && f.isCancelled());
    }

    @Test
    public void fb4_clearsRestoredPrefs() {
        SharedPreferences p = c.getSharedPreferences("com.google.android.gms.appid", 0);
        p.edit().putString("a", "b").commit();
        new ImageCaptureHandler(c);
        assertTrue(p.getAll().isEmpty());
        p.edit().putString("a", "b").commit();
        new ImageCaptureHandler(c);
        assertEquals(1, p.getAll().size());
    }

    @Test
    public void fb5_acceptSends() {
        List<Object> got = new ArrayList<>();
        Binder remote = new Binder() {
            protected boolean onTransact(int code, Parcel d, Parcel r, int fl) {
                d.enforceInterface("D");
                Collections.addAll(got, code, ((N3.h_2) d.readStrongBinder()).v, d.readInt(), d.readString(), d.readStrongBinder());
                return true;
            }
        };
        i4.k_2 src = new i4.k_2();
        new ImageCaptureHandler(null, new N3.a_2("r")).accept(new N3.j(new N3.g_2(remote, "D")), src);
        assertEquals(Arrays.asList(2, src, 1, "r", null), got);
    }

    @Test
    public void fb6to8_latchListenerLocation() {
        CountDownLatch l = new CountDownLatch(1);
        new ImageCaptureHandler(l, 0).v(null);
        assertEquals(0, l.getCount());
        LocationAvailability a = new LocationAvailability(0);
        Object[] got = {null};
        new ImageCaptureHandler(a, 0).k(new e4.c_2() {
            public void a(LocationAvailability x) {
                got[0] = x;
            }
        });
        assertSame(a, got[0]);
        assertSame(c.getSystemService("location"), new ImageCaptureHandler(new J2.c_2(c), 23).get());
    }

    @Test
    public void fb9_providerOrder() throws Exception {
        Provider p = new Provider("GmsCore_OpenSSL", "1", "") {{
            put("MessageDigest.SHA-256", "org.conscrypt.OpenSSLMessageDigestJDK$SHA256");
        }};
        Security.addProvider(p);
        try {
            ImageCaptureHandler h = new ImageCaptureHandler(new E4.s_2(2), 0);
            assertSame(p, ((MessageDigest) h.q("SHA-256")).getProvider());
            assertNotSame(p, ((MessageDigest) h.q("MD5")).getProvider());
        } finally {
            Security.removeProvider(p.getName());
        }
    }

    @Test
    public void fb10_deleteApp() {
        new G4.g_2("x");
        i4.k_2 ok = new i4.k_2(), no = new i4.k_2();
        new DispatchTask(1, "x", ok).run();
        new DispatchTask(1, "x", no).run();
        assertTrue(ok.a.isSuccessful());
        assertTrue(no.a.getException() instanceof IllegalStateException);
    }

    @Test
    public void fb11_backgroundMessage() {
        List<Object> got = new ArrayList<>();
        FlutterFirebaseMessagingBackgroundService.C.a = got::add;
        CountDownLatch l = new CountDownLatch(1);
        new DispatchTask(2, new Intent().putExtra("k", "v"), l).run();
        assertEquals("{k=v}", ((Map<?, ?>) got.get(0)).get("message").toString());
        assertEquals(0, l.getCount());
    }

    @Test
    public void fb12_finishesJob() {
        JobInfoSchedulerService j = Robolectric.setupService(JobInfoSchedulerService.class);
        new DispatchTask(99, j, JobParameters.CREATOR.createFromParcel(Parcel.obtain())).run();
        assertTrue(shadowOf(j).getIsJobFinished());
        assertFalse(shadowOf(j).getIsRescheduleNeeded());
    }

    @Test
    public void fb13_completesOnThrow() {
        TaskCompleter r = new TaskCompleter();
        IntentWorkService w = new IntentWorkService() {
            public void processIntent(Intent i) {
                throw new IllegalStateException();
            }
        };
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(w, null, r, 13).run());
        assertTrue(r.isDone());
    }
}
