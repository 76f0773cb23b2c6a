package unnamed;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * A content address for one of the app's files that another app (the camera) may write, through
 * the app's FileProvider.
 */
public final class FileUriHelper {
    private FileUriHelper() {
    }

    public static Uri toUri(File file) {
        return FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".fileprovider", file);
    }
}
