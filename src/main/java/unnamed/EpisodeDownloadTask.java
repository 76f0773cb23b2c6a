package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.taskqueue.request.Status;

/** One episode's download as the manager tracks it: its meta, status, bytes so far and speed. */
public class EpisodeDownloadTask {
    private EpisodeDownloadMeta meta;
    private volatile Status status = Status.UNKNOWN;
    private volatile long downloadedBytes;
    private volatile float speed;

    public EpisodeDownloadMeta getMeta() {
        return meta;
    }

    public void setMeta(EpisodeDownloadMeta meta) {
        this.meta = meta;
    }

    public Status getStatus() {
        return status;
    }

    /** Sets the status; with sync it goes into the meta and the meta is saved. */
    public void setStatus(Status status, boolean sync) {
        this.status = status;
        if (sync && meta != null) {
            meta.syncStatus(status, true);
        }
    }

    /** The status read back from disk. A download that was running when the app ended is paused. */
    public void restoreStatus(Status status) {
        this.status = status == Status.RUNNING || status == Status.QUEUED ? Status.PAUSED : status;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getCourse() {
        return meta.keCourse;
    }

    public Episode getEpisode() {
        return meta.episode;
    }

    public long getEpisodeId() {
        return meta.episode.getId();
    }
}
