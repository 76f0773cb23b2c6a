package unnamed;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * An address that another app may read a file of this app through (the app's FileProvider).
 */
public final class UriHelper {
    private UriHelper() {
    }

    public static Uri fromFile(File file) {
        return FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".fileprovider", file);
    }
}
