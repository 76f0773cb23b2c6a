/*
 * Resolves storage locations: the shared external storage path when it is mounted, the free space
 * there, and an app-specific root folder.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public final class StorageUtils {
    public static String getExternalStoragePath() {
        // An empty string stands for unmounted storage, and getAvailableSize passes that empty
        // string on as the path.
        return isExternalStorageMounted() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";
    }

    public static boolean isExternalStorageMounted() {
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static long getAvailableSize() {
        return FileUtils.getFsAvailableSize(getExternalStoragePath());
    }

    /** The app's own storage folder, with a trailing separator, for files that it writes. */
    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir can return null when external storage is unavailable, so the
        // internal files directory is used instead.
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath() + File.separator;
    }
}
