package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Where a downloaded replay is kept: one folder per course prefix and episode. */
public final class DownloadPathUtils {
    private DownloadPathUtils() {
    }

    public static File getEpisodeDir(String prefix, long episodeId) {
        File root = Utils.getApp().getExternalFilesDir(null);
        if (root == null) {
            root = Utils.getApp().getFilesDir();
        }
        return new File(root, "download/" + prefix + "/" + episodeId);
    }

    /** The file of one version and format of an episode's video. */
    public static String getLocalFilePath(String prefix, long episodeId, int version, int format) {
        return new File(getEpisodeDir(prefix, episodeId), version + "_" + format + ".mp4").getAbsolutePath();
    }
}
