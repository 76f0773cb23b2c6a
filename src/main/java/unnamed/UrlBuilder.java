package unnamed;

import android.net.Uri;

/** Adds query parameters to a page address. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /** The address with key=value added to its query (encoded). */
    public static String appendParam(String url, String key, String value) {
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }
}
