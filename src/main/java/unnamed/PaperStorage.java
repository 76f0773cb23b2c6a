package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where downloaded papers (PDFs) are kept: the app's external files folder, or its internal one
 * when there is no external storage.
 */
public final class PaperStorage {
    private PaperStorage() {
    }

    /** The external folder's path, or "" when there is none. */
    public static String getPrimaryDirPath() {
        File dir = Utils.getApp().getExternalFilesDir("paper");
        return dir == null ? "" : dir.getPath();
    }

    public static String getFallbackDirPath() {
        return new File(Utils.getApp().getFilesDir(), "paper").getPath();
    }
}
