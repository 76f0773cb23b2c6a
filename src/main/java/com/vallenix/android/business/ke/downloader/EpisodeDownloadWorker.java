/*
 * Fetches an episode's media list, picks one file and streams it to disk. download runs the whole
 * path on the calling thread: a blocking API call, then pickMedia, then recording the choice on
 * the shared meta, then an OkHttp request whose body is copied in 8 KB chunks to a .part file that
 * is renamed into place once the stream ends. Progress reports and cancellation pass through the
 * ProgressMonitor on each chunk.
 */
package com.vallenix.android.business.ke.downloader;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ApiClient;
import unnamed.DownloadPathUtils;
import unnamed.Downloader;
import unnamed.ProgressMonitor;

/**
 * Downloads an episode's media file into the place the replay player reads it from
 * (DownloadPathUtils.getLocalFilePath): the server's media list of the episode is asked for, the
 * file of the meta's format is taken (the first one when the meta names none or the list lacks
 * it), and it is written beside its final name until it is whole.
 */
public class EpisodeDownloadWorker implements Downloader {
    protected final OkHttpClient okHttpClient;
    protected final EpisodeDownloadMeta meta;

    public EpisodeDownloadWorker(OkHttpClient okHttpClient, EpisodeDownloadMeta meta) {
        this.okHttpClient = okHttpClient;
        this.meta = meta;
    }

    /**
     * Returns the first media whose format equals meta.mediaFormat. With the default -1, or with
     * no match, it falls back to index 0, so medias must be non-empty, which download checks
     * before calling it.
     */
    protected MediaMeta pickMedia(List<MediaMeta> medias) {
        for (MediaMeta media : medias) {
            if (media.getFormat() == meta.mediaFormat) {
                return media;
            }
        }
        return medias.get(0);
    }

    @Override
    public void download(ProgressMonitor monitor) throws Exception {
        Episode episode = meta.episode;
        BaseRsp<List<MediaMeta>> rsp = ApiClient.getInstance()
                .getEpisodeMediaList(meta.keCourse, episode.getId(), episode.getBizType(), episode.getBizId())
                .blockingFirst();
        if (rsp.getData() == null || rsp.getData().isEmpty()) {
            throw new IOException("no media file for episode " + episode.getId());
        }
        MediaMeta media = pickMedia(rsp.getData());
        // The choice is written back to meta so that its format matches the file actually fetched;
        // the meta is not saved to disk here.
        meta.mediaMeta = media;
        meta.mediaFormat = media.getFormat();
        File target = new File(DownloadPathUtils.getLocalFilePath(meta.keCourse, episode.getId(),
                episode.getReplayDataVersion(), media.getFormat()));
        File part = new File(target.getPath() + ".part");
        target.getParentFile().mkdirs();
        try (Response response = okHttpClient.newCall(new Request.Builder().url(media.getUrl()).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("download failed: " + response.code());
            }
            // contentLength is -1 when the server sends no length, and that value then reaches
            // onProgress as the total.
            long total = response.body().contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked before each write. On cancel the method returns without renaming, so
                    // an unfinished copy stays under the .part name.
                    if (monitor.isCancelled()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    monitor.onProgress(done, total, meta);
                }
            }
        }
        if (!part.renameTo(target)) {
            throw new IOException("cannot keep " + target);
        }
    }
}
