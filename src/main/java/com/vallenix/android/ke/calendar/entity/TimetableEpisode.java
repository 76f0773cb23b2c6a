package com.vallenix.android.ke.calendar.entity;

import com.vallenix.android.common.data.BaseData;

/** An episode in the timetable of the days shown: the calendar marks the day it starts on. */
public class TimetableEpisode extends BaseData {
    private long startTime;

    public TimetableEpisode() {
    }

    public TimetableEpisode(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }
}
