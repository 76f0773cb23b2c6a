package com.vallenix.android.ke.calendar.entity;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** One day of the timetable: its episodes, each with the lecture it belongs to. */
public class TimetableDetailData extends BaseData {
    private List<ContentEpisode> episodes;

    public TimetableDetailData() {
    }

    public TimetableDetailData(List<ContentEpisode> episodes) {
        this.episodes = episodes;
    }

    public List<ContentEpisode> getEpisodes() {
        return episodes;
    }
}
