/*
 * Static helpers over java.io.File: existence and folder checks, making and replacing files,
 * copies, a set of recorded download keys in shared preferences, and turning a file: or content:
 * Uri into a readable local File. getFile relies on prepareFile to make its cache copy.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Files on the device: checks, folders, copies, and the file behind a picked content address.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Makes the directory (and its parents) when missing. */
    public static boolean ensureDir(File dir) {
        // An existing folder returns true without any work. A plain file at the path makes mkdirs
        // fail, so the result is false.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** A file that holds something. */
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Keeps the key of a download the user started, among the app's download records. */
    public static void record(String key) {
        android.content.SharedPreferences records = Utils.getApp().getSharedPreferences("download_records", android.content.Context.MODE_PRIVATE);
        // The set from getStringSet is copied before it is changed, because the stored instance
        // must not be modified. A repeated key collapses into the set.
        java.util.Set<String> keys = new java.util.HashSet<>(records.getStringSet("keys", java.util.Collections.emptySet()));
        keys.add(key);
        records.edit().putStringSet("keys", keys).apply();
    }

    public static boolean isDirExists(File dir) {
        return dir != null && dir.isDirectory();
    }

    public static boolean isValidFile(File file) {
        // An empty file counts as invalid, as does a folder.
        return file != null && file.isFile() && file.length() > 0;
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Makes the file's folder and an empty file in place of any old one. */
    public static boolean prepareFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // getParentFile is null for a bare name like "a.txt". In that case no folder is made.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            // Any old file is deleted first. The result is false when that delete fails or
            // createNewFile finds the file still there.
            return (!file.exists() || file.delete()) && file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A path that does not exist counts as deleted.
        return !file.exists() || file.delete();
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    public static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("can't make " + parent);
        }
        // REPLACE_EXISTING overwrites the target instead of failing when it exists.
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * The file behind a file: or content: address; a content file with no path of its own is
     * copied into the cache under its display name. Null when it can't be read.
     */
    public static File getFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is treated as a plain file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        ContentResolver resolver = Utils.getApp().getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The media DATA column is used only when it names a file this process can read.
                // Otherwise the content is copied.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return new File(cursor.getString(data));
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                String shown = display >= 0 ? cursor.getString(display) : null;
                // "." and ".." are dropped, and slashes become underscores, so the copy stays
                // directly inside the cache folder. For example, "a/b.pdf" becomes "a_b.pdf".
                name = shown == null || shown.equals(".") || shown.equals("..") ? null : shown.replace('/', '_');
            }
        } catch (RuntimeException e) {
            AppLogger.logger.warn("can't query {}", uri, e);
        }
        // With no display name, the last path segment is used instead. String.valueOf turns a null
        // segment into the text "null".
        File file = new File(new File(Utils.getApp().getCacheDir(), "picked"),
                name != null ? name : String.valueOf(uri.getLastPathSegment()).replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri)) {
            // prepareFile replaces an earlier copy with the same name, so a repeated pick
            // overwrites it.
            if (in == null || !prepareFile(file.getPath())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException | RuntimeException e) {
            AppLogger.logger.warn("can't read {}", uri, e);
            return null;
        }
    }
}
