/*
 * Chooses a cache directory once, when the class loads: the external cache when external storage
 * is mounted, and the internal files directory otherwise. It then creates temporary files in that
 * directory.
 */
package com.ralmedor.health.mine.account.avatar;

import android.os.Environment;
import android.util.Log;

import com.vallenix.android.common.AppRuntime;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    public static enum FileType { IMG, AUDIO, VIDEO, FILE}

    public static File cacheDir;

    static {
        if (!isExternalStorageMounted()) {
            cacheDir = AppRuntime.getInstance().getApplication().getFilesDir();
        } else {
            cacheDir = AppRuntime.getInstance().getApplication().getExternalCacheDir();
        }
    }

    public static File createTempFile(FileType fileType) {
        try {
            // A null suffix gives .tmp, so IMG produces IMG, then random digits, then .tmp. Each
            // enum name meets the three-character prefix minimum.
            File tmpFile = File.createTempFile(fileType.toString(), null, cacheDir);
            tmpFile.deleteOnExit();
            return tmpFile;
        }catch (IOException ignore) {}
        // This runs only when creating the file threw IOException, so callers must handle a null
        // result.
        return null;
    }

    public static boolean isExternalStorageMounted() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        Log.e("FileUtil", "ExternalStorage not mounted");
        return false;
    }
}
