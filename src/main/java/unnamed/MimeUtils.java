/*
 * Finds a file's MIME type from its name, first through Android's extension table, then through
 * the JDK's guess from the whole name when the table has no answer.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.Locale;

/**
 * The MIME type of a file, from its name; "" when unknown.
 */
public final class MimeUtils {
    private MimeUtils() {
    }

    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Without a dot the table is skipped; otherwise the text after the last dot is
        // lower-cased, so "a.PDF" is looked up as "pdf".
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(name);
        }
        return type == null ? "" : type;
    }
}
