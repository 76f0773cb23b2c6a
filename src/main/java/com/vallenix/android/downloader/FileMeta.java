package com.vallenix.android.downloader;

/** What a downloaded file is: where it came from, its name, when it was kept, and a caller's extra (a version). */
public class FileMeta {
    private String url;
    private String name;
    private long time;
    private String extra;

    public FileMeta(String url, String name, long time, String extra) {
        this.url = url;
        this.name = name;
        this.time = time;
        this.extra = extra;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getExtra() {
        return extra;
    }
}
