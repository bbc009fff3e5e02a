/*
 * Creates its metadata loader at construction, as a FontMetadataLoader for the given context and
 * font request.
 */
package emoji;

import android.content.Context;
import android.provider.FontRequest;

/** EmojiCompat configuration that loads its font from a font provider. */
public class EmojiConfig {
    public final MetadataLoader metadataLoader;

    public EmojiConfig(Context context, FontRequest request) {
        metadataLoader = new FontMetadataLoader(context, request);
    }
}
