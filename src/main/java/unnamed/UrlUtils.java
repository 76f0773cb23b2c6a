package unnamed;

import android.net.Uri;

/** Image and file URLs: a missing scheme is made https; getFileName gives a URL's file name. */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String formatUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        return url.startsWith("//") ? "https:" + url : url;
    }

    public static String buildUrl(String url) {
        return formatUrl(url);
    }

    public static String getFileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null ? "" : name;
    }
}
