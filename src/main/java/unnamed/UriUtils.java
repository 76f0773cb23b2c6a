package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns content addresses into files the app can read by path.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * A file address gives its file; any other content is copied into the cache folder. Null when
     * the content can't be read.
     */
    public static File uriToFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(Utils.getApp().getCacheDir(), "uri_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()));
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
