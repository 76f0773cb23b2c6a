package com.vallenix.android.ke.calendar.entity;

import com.vallenix.android.common.data.BaseData;

/** The episodes of the calendar's days: the days' list and one day's detail. */
public class TimetableMergeData extends BaseData {

    public static class ListData extends BaseData {
    }

    public static class DetailData extends BaseData {
    }
}
