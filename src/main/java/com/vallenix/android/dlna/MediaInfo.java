package com.vallenix.android.dlna;

import java.io.Serializable;

/**
 * What is cast to a TV: its name and address, its length and where the user stopped (both in
 * milliseconds). It goes along routes as a parameter.
 */
public class MediaInfo implements Serializable {
    private String mediaName;
    private String mediaUrl;
    private long duration;
    private long progress;

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
