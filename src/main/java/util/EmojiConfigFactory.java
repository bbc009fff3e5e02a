/*
 * Queries the content providers that answer the emoji font loading intent. It skips any provider
 * that lacks provider or application info or is not installed as a system app. From the first
 * usable provider it builds a font request with that provider's authority, package and signing
 * certificates. If a package's signatures cannot be read, it logs a warning and moves on to the
 * next provider; when no provider qualifies, it returns null.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.FontRequest;
import android.util.Log;
import emoji.EmojiConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds the emoji font config from the system's emoji font provider, or null when there is none. */
public class EmojiConfigFactory {
    public static EmojiConfig create(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo ri : pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo p = ri.providerInfo;
            if (p == null || p.applicationInfo == null || (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) continue;
            try {
                List<byte[]> certs = new ArrayList<>();
                for (Signature s : pm.getPackageInfo(p.packageName, PackageManager.GET_SIGNATURES).signatures) {
                    certs.add(s.toByteArray());
                }
                // All of the package's certificates go into one inner list, so the request carries
                // a single certificate set; an empty signature array still produces a request.
                return new EmojiConfig(context,
                        new FontRequest(p.authority, p.packageName, "emojicompat-emoji-font", Collections.singletonList(certs)));
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        return null;
    }
}
