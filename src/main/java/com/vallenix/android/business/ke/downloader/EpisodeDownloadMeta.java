package com.vallenix.android.business.ke.downloader;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.taskqueue.request.Status;

import unnamed.EpisodeMetaStore;

/**
 * What is kept on disk about one episode's download (EpisodeMetaStore): the episode, its course,
 * when it was asked for, the chosen format and mode, the media file picked and the last status.
 */
public class EpisodeDownloadMeta {
    public Episode episode;
    public String keCourse;
    public long downloadTime;
    /** The media format picked (MediaMeta.MEDIA_FORMAT_*), -1 for the episode's own format. */
    public int mediaFormat = -1;
    /** 0 normal download, 1 save mode. */
    public int downloadMode;
    public boolean useWifi;
    public MediaMeta mediaMeta;
    public Status status = Status.UNKNOWN;

    public Status getStatus() {
        return status;
    }

    /** Sets the status, and writes the meta to disk when save is set. */
    public void syncStatus(Status status, boolean save) {
        this.status = status;
        if (save) {
            EpisodeMetaStore.saveMeta(this);
        }
    }
}
