package com.vallenix.android.business.ke.data;

import java.io.Serializable;

/** A lecture's counts and class times; a time or status left out of the answer stays null. */
public class LectureStat implements Serializable {
    private int studentCount;
    private int episodeCount;
    private int commentCount;
    private float avgScore;
    private Long classStartTime;
    private Long classStopTime;
    private Integer playStatus;

    public int getStudentCount() {
        return studentCount;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public float getAvgScore() {
        return avgScore;
    }

    public Long getClassStartTime() {
        return classStartTime;
    }

    public Long getClassStopTime() {
        return classStopTime;
    }

    public Integer getPlayStatus() {
        return playStatus;
    }
}
