package unnamed;

import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadWorker;

import okhttp3.OkHttpClient;

/** Downloads a video episode: the file of the resolution picked on the select page. */
public class MediaDownloadWorker extends EpisodeDownloadWorker {
    public MediaDownloadWorker(OkHttpClient okHttpClient, EpisodeDownloadMeta meta) {
        super(okHttpClient, meta);
    }
}
