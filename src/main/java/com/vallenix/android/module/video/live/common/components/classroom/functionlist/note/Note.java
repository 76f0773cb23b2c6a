package com.vallenix.android.module.video.live.common.components.classroom.functionlist.note;

/** The class notes of an episode: a PDF to download, its title and when it last changed. */
public class Note {
    private String title;
    private String downloadUrl;
    private long recentUpdatedTime;

    public String getTitle() {
        return title;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getRecentUpdatedTime() {
        return recentUpdatedTime;
    }
}
