package com.vallenix.android.ke.calendar.entity;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The episodes of the calendar's days: the days' list and one day's detail. */
public class TimetableMergeData extends BaseData {
    public List<TimetableEpisode> listData;
    public List<ContentEpisode> detailData;
    public boolean containTimetableList;

    /** The episodes of the days shown (the whole answer, not wrapped in BaseRsp). */
    public static class ListData extends BaseData {
        private List<TimetableEpisode> data;

        public List<TimetableEpisode> getData() {
            return data;
        }

        public void setData(List<TimetableEpisode> data) {
            this.data = data;
        }
    }

    /** One day's episodes (the whole answer, not wrapped in BaseRsp). */
    public static class DetailData extends BaseData {
        private TimetableDetailData data;

        public TimetableDetailData getData() {
            return data;
        }

        public void setData(TimetableDetailData data) {
            this.data = data;
        }
    }
}
