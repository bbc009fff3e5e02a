// Stand-in for Firebase Cloud Messaging's NotificationParams; also a plain holder (v) and a MediaPipe graph output callback.
package A5;

import android.content.res.Resources;
import android.graphics.Color;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import camera.capture.ImageCaptureHandler;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class f_2 {
    public final Object v; // FCM data Bundle, the graph runner, or another held object
    public final int w;

    public f_2(Object held) {
        v = held;
        w = -1;
    }

    public f_2(g_2 runner, int mode) {
        v = runner;
        w = mode;
    }

    /** JPEG metadata corrector: holds the device's IncorrectJpegMetadataQuirk, or null. */
    public f_2(ImageCaptureHandler quirks) {
        this(quirks.findByExactClass(androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk.class));
    }

    /** Graph output callback: keeps the latest packet of each output stream in the runner. */
    public void a(String stream, Object packet) {
        ((g_2) v).f.put(stream, packet);
    }

    /** String value; a "gcm.n." key falls back to its older "gcm.notification." form. */
    public String A(String key) {
        Bundle data = (Bundle) v;
        if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
            String old = key.replace("gcm.n.", "gcm.notification.");
            if (data.containsKey(old)) key = old;
        }
        return data.getString(key);
    }

    public boolean j(String key) {
        String value = A(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Integer s(String key) {
        String value = A(key);
        if (TextUtils.isEmpty(value)) return null;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + key + "(" + value + ") into an int");
            return null;
        }
    }

    /** The text, or the string resource named by key + "_loc_key" formatted with key + "_loc_args". */
    public String z(Resources res, String pkg, String key) {
        String text = A(key);
        if (!TextUtils.isEmpty(text)) return text;
        String resName = A(key + "_loc_key");
        if (TextUtils.isEmpty(resName)) return null;
        int id = res.getIdentifier(resName, "string", pkg);
        if (id == 0) {
            Log.w("NotificationParams", key + " resource not found: " + resName + " Default value will be used.");
            return null;
        }
        JSONArray args = json(key + "_loc_args");
        if (args == null) return res.getString(id);
        Object[] values = new Object[args.length()];
        for (int i = 0; i < values.length; i++) values[i] = args.optString(i);
        try {
            return res.getString(id, values);
        } catch (java.util.MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + resName + ": " + e);
            return null;
        }
    }

    public Long y() {
        String value = A("gcm.n.event_time");
        if (TextUtils.isEmpty(value)) return null;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of gcm.n.event_time(" + value + ") into a long");
            return null;
        }
    }

    /** Vibration timings in ms; needs at least two entries. */
    public long[] B() {
        JSONArray a = json("gcm.n.vibrate_timings");
        if (a == null) return null;
        try {
            if (a.length() <= 1) throw new JSONException("vibrateTimings have invalid length");
            long[] out = new long[a.length()];
            for (int i = 0; i < out.length; i++) out[i] = a.optLong(i);
            return out;
        } catch (JSONException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + a + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /** Light settings [argb, on ms, off ms] from ["#rrggbb", on, off]; black is refused. */
    public int[] v() {
        JSONArray a = json("gcm.n.light_settings");
        if (a == null) return null;
        try {
            if (a.length() != 3) throw new JSONException("lightSettings don't have all three fields");
            int color = Color.parseColor(a.optString(0));
            if (color == Color.BLACK) throw new IllegalArgumentException("Transparent color is invalid");
            return new int[] {color, a.optInt(1), a.optInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + a + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
    }

    /** Analytics keys ("google.c.a." and "from") of the data. */
    public Bundle E() {
        Bundle data = (Bundle) v;
        Bundle out = new Bundle(data);
        for (String key : data.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) out.remove(key);
        }
        return out;
    }

    private JSONArray json(String key) {
        String value = A(key);
        if (TextUtils.isEmpty(value)) return null;
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + key + ": " + value + ", falling back to default");
            return null;
        }
    }

    /** Connection types ("wifi", "mobile", ...) of the capabilities; "none" when there are none. */
    public static List<String> r(NetworkCapabilities caps) {
        List<String> types = new ArrayList<>();
        if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("none");
            return types;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) types.add("wifi");
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) types.add("ethernet");
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) types.add("vpn");
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) types.add("mobile");
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) types.add("bluetooth");
        if (types.isEmpty()) types.add("other");
        return types;
    }
}
