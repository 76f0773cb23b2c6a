package com.vallenix.taskqueue.request;

/** How far a request has come: bytes so far and in all, and what the request carries. */
public class Progress {
    public long currentBytes;
    public long totalBytes;
    public Object extra;

    public Progress(long currentBytes, long totalBytes, Object extra) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
        this.extra = extra;
    }
}
