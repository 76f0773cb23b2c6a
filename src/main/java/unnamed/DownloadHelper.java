package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.taskqueue.request.Status;

/** Starts an episode's download from the select page. */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    /**
     * resolution: the media format to fetch, -1 for the episode's own; saveMode: 0 normal, 1 save
     * mode. The meta is kept at once, so the episode shows as downloaded on the select page.
     */
    public static void download(Episode episode, String keCourse, boolean useWifi, int resolution, int saveMode) {
        EpisodeDownloadMeta meta = new EpisodeDownloadMeta();
        meta.episode = episode;
        meta.keCourse = keCourse;
        meta.downloadTime = System.currentTimeMillis();
        meta.mediaFormat = resolution;
        meta.downloadMode = saveMode;
        meta.useWifi = useWifi;
        meta.syncStatus(Status.QUEUED, true);
        EpisodeDownloadManager.instance.addDownload(meta);
    }
}
