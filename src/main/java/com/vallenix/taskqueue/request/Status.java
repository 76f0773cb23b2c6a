package com.vallenix.taskqueue.request;

/** The state of one request in the download queue. UNKNOWN: the queue holds no such request. */
public enum Status {
    UNKNOWN, QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED
}
