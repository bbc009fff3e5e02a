// Stand-in for FlutterFire Messaging's background executor; the background isolate is a consumer (a).
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundExecutor {
    /** Background channel stand-in; null until a handler is registered. */
    public volatile V0.i_2 a;
    /** User callback handle of the Dart handler. */
    public volatile long b;

    /** Sends "MessagingBackground#onMessage" arguments for the intent's message, then counts the latch down. */
    public void a(Intent intent, CountDownLatch latch) {
        if (a == null) {
            Log.i("FLTFireBGExecutor", "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            Log.e("FLTFireBGExecutor", "RemoteMessage instance not found in Intent.");
            return;
        }
        HashMap<String, Object> message = new HashMap<>();
        for (String key : extras.keySet()) message.put(key, String.valueOf(extras.get(key)));
        HashMap<String, Object> args = new HashMap<>();
        args.put("userCallbackHandle", b);
        args.put("message", message);
        a.accept(args);
        // Counts down as soon as the arguments are handed over; FlutterFire counts down only when
        // the Dart side replies.
        if (latch != null) latch.countDown();
    }
}
