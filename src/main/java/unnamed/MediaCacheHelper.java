package unnamed;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.mediaplayer.MediaCache;

import java.io.File;

/**
 * The disk caches of streamed replays: one per course prefix, episode, replay version and format,
 * under the players' media cache folder.
 */
public final class MediaCacheHelper {
    private MediaCacheHelper() {
    }

    public static File getCacheDir(String prefix, long episodeId, int version, int format) {
        File root = MediaCache.CacheDirs.getMediaCacheDir(Utils.getApp());
        return new File(root, prefix + "_" + episodeId + "_" + version + "_" + format);
    }

    public static MediaCache createCache(String prefix, long episodeId, int version, int format) {
        return new MediaCache.Builder(Utils.getApp())
                .setCacheDir(getCacheDir(prefix, episodeId, version, format))
                .build();
    }

    /** Marks the episode's cache as used now, so that a cleanup of old caches keeps it. */
    public static void touchCache(String prefix, long episodeId, int version, int format) {
        File dir = getCacheDir(prefix, episodeId, version, format);
        if (dir.exists()) {
            dir.setLastModified(System.currentTimeMillis());
        }
    }
}
