package unnamed;

import android.os.Environment;

public final class StorageUtils {
    public static String getExternalStoragePath() {
        // Returns an empty string, not null, when storage is not mounted.
        return isExternalStorageMounted() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";
    }

    public static boolean isExternalStorageMounted() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static long getAvailableSize() {
        return com.blankj.utilcode.util.i.o(getExternalStoragePath());
    }
}
