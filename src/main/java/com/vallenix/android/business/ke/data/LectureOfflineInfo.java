/*
 * Carries one offline lecture's place and its start and end times in private fields with no
 * setters; the unit of the two long times is not set here.
 */
package com.vallenix.android.business.ke.data;

import java.io.Serializable;

/** Where and when an offline lecture takes place. */
public class LectureOfflineInfo implements Serializable {
    private String address;
    private String city;
    private long startTime;
    private long endTime;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
