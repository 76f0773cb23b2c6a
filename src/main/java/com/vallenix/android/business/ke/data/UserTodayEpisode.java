package com.vallenix.android.business.ke.data;

import java.util.List;

/**
 * The user's episodes for today, grouped into periods by start time (the "my classes" card).
 */
public class UserTodayEpisode {

    private List<ContentEpisodePeriod> userEpisodes;

    public List<ContentEpisodePeriod> getUserEpisodes() {
        return userEpisodes;
    }
}
