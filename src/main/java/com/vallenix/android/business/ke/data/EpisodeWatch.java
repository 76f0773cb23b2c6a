/*
 * Holds one episode's watch progress as a plain Serializable bean with a getter and a setter per
 * field; nothing here checks the ranges that the class comment states.
 */
package com.vallenix.android.business.ke.data;

import java.io.Serializable;

/** How much of an episode the user has watched: the share (0 to 1), the seconds, and when last. */
public class EpisodeWatch implements Serializable {
    private long episodeId;
    /**
     * A share rather than a percentage: 0.5 means half the episode.
     */
    private double watchedPercent;
    private int watchedLength;
    private long lastWatchedTime;

    public long getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public double getWatchedPercent() {
        return watchedPercent;
    }

    public void setWatchedPercent(double watchedPercent) {
        this.watchedPercent = watchedPercent;
    }

    public int getWatchedLength() {
        return watchedLength;
    }

    public void setWatchedLength(int watchedLength) {
        this.watchedLength = watchedLength;
    }

    public long getLastWatchedTime() {
        return lastWatchedTime;
    }

    public void setLastWatchedTime(long lastWatchedTime) {
        this.lastWatchedTime = lastWatchedTime;
    }
}
