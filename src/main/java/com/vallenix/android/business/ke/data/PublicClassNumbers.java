package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

/**
 * How many free public class episodes each tab of the public class home holds: all of them, today's
 * and those to come; and whether any is on tomorrow.
 */
public class PublicClassNumbers extends BaseData {
    private int allEpisodeCount;
    private int todayEpisodeCount;
    private int comingEpisodeCount;
    private boolean hasEpisodeTomorrow;

    public int getTodayEpisodeCount() {
        return todayEpisodeCount;
    }

    public boolean isHasEpisodeTomorrow() {
        return hasEpisodeTomorrow;
    }

    /** The count of the tab at the position: 0 all, 1 today, 2 to come. */
    public int getTabPositionEpisodeCount(int position) {
        switch (position) {
            case 0:
                return allEpisodeCount;
            case 1:
                return todayEpisodeCount;
            default:
                return comingEpisodeCount;
        }
    }
}
