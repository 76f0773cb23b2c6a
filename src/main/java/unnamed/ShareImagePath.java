package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.UUID;

/** Where a picture that is about to be shared, uploaded or analysed is written: a new file each time. */
public final class ShareImagePath {
    private ShareImagePath() {
    }

    /** A new JPEG path in the app's cache, its folder made. */
    public static String newPath() {
        File dir = new File(Utils.getApp().getCacheDir(), "share_images");
        dir.mkdirs();
        return new File(dir, UUID.randomUUID() + ".jpg").getAbsolutePath();
    }

    public static String generatePicPath() {
        return newPath();
    }
}
