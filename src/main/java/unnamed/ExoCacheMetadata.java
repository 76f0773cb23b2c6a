/*
 * Reads two ExoPlayer cache metadata keys: the content length, with -1 as the default, and the
 * redirect URI, which is null when the string is null.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class ExoCacheMetadata {
    public static long getContentLength(MetadataStore metadata) {
        return metadata.getLong("exo_len", -1L);
    }

    @Nullable
    public static Uri getRedirectUri(MetadataStore metadata) {
        String b = metadata.getString("exo_redir", (String)null);
        return (null == b) ? null : Uri.parse(b);
    }
}
