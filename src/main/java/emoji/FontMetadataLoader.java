/*
 * Loads a font through FontsContract, reads the first returned font file into a ByteBuffer, and
 * reports it to a LoadCallback. load() runs the fetch on the executor when one is set and on the
 * calling thread otherwise, so without an executor it blocks until the fetch ends. Any throwable
 * from the fetch goes to onFailed, but a throw from onLoaded itself is not caught.
 */
package emoji;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/** Fetches the emoji font from a font provider, on the executor when one is set. */
public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final FontRequest request;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(LoadCallback callback) {
        Executor ex;
        // The executor is read once under the lock, so a concurrent change only affects later load
        // calls.
        synchronized (lock) {
            ex = executor;
        }
        Runnable task = () -> {
            ByteBuffer font;
            try {
                font = fetch();
            } catch (Throwable t) {
                callback.onFailed(t);
                return;
            }
            callback.onLoaded(font);
        };
        if (ex != null) {
            ex.execute(task);
        } else {
            task.run();
        }
    }

    ByteBuffer fetch() throws Exception {
        // The null argument is the cancellation signal, so this fetch cannot be cancelled.
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        // A non-OK status or an empty font list fails the load, with the status code in the
        // message.
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        // Only the first returned font is used.
        FontsContract.FontInfo font = result.getFonts()[0];
        if (font.getResultCode() != FontsContract.Columns.RESULT_CODE_OK) {
            throw new RuntimeException("fetchFonts result is not OK. (" + font.getResultCode() + ")");
        }
        // try-with-resources closes the stream even if reading throws.
        try (InputStream in = context.getContentResolver().openInputStream(font.getUri())) {
            return ByteBuffer.wrap(in.readAllBytes());
        }
    }
}
