package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Where a downloaded replay is kept: one folder per course prefix and episode. */
public final class DownloadPathUtils {
    private DownloadPathUtils() {
    }

    public static File getEpisodeDir(String prefix, long episodeId) {
        return new File(getDownloadDir(prefix), String.valueOf(episodeId));
    }

    /** The folder that holds one folder per course prefix. */
    public static String getRootDir() {
        File root = Utils.getApp().getExternalFilesDir(null);
        if (root == null) {
            root = Utils.getApp().getFilesDir();
        }
        return new File(root, "download").getAbsolutePath();
    }

    /** A course's folder: one folder per episode. */
    public static String getDownloadDir(String prefix) {
        return new File(getRootDir(), prefix).getAbsolutePath();
    }

    /** An episode's download meta (EpisodeMetaStore), kept encrypted in its folder. */
    public static String getMetaPath(String prefix, long episodeId) {
        return new File(getEpisodeDir(prefix, episodeId), "meta").getAbsolutePath();
    }

    /** Where older versions kept the meta as plain JSON. */
    public static String getDeprecatedMetaPath(String prefix, long episodeId) {
        return new File(getEpisodeDir(prefix, episodeId), "meta.json").getAbsolutePath();
    }

    /** The file of one version and format of an episode's video. */
    public static String getLocalFilePath(String prefix, long episodeId, int version, int format) {
        return new File(getEpisodeDir(prefix, episodeId), version + "_" + format + ".mp4").getAbsolutePath();
    }
}
