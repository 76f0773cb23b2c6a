// Stand-in for the Quick Tracking analytics SDK, which the registry does not serve: records pages,
// events and the signed-in profile in memory (and logcat when logging is on) instead of sending
// them to the analytics service.
package com.quick.qt.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.quick.qt.commonsdk.QtConfigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class QtTrackAgent {

    private static final int MAX_RECORDS = 500;
    private static final List<String> records = Collections.synchronizedList(new ArrayList<>());
    private static volatile String profileId;

    private QtTrackAgent() {
    }

    /** The stand-in collects no pages by itself: only onPageStart and onPageEnd record them. */
    public static void disableActivityPageCollection() {
    }

    public static void skipMe(Activity activity, String pageName) {
    }

    public static void onPageStart(String pageName) {
        record("page_start " + pageName);
    }

    public static void onPageEnd(String pageName) {
        record("page_end " + pageName);
    }

    public static void onEventObject(Context context, String eventName, Map<String, Object> properties) {
        record("event " + eventName + " " + properties);
    }

    public static void onProfileSignIn(String userId) {
        profileId = userId;
        record("sign_in " + userId);
    }

    public static void onProfileSignOff() {
        record("sign_off " + profileId);
        profileId = null;
    }

    public static String getProfileId() {
        return profileId;
    }

    /** What was recorded since the start, oldest first. */
    public static List<String> getRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }

    private static void record(String record) {
        if (!QtConfigure.isInitialized()) {
            return;
        }
        synchronized (records) {
            if (records.size() >= MAX_RECORDS) {
                records.remove(0);
            }
            records.add(record);
        }
        if (QtConfigure.isLogEnabled()) {
            Log.d("QtTrackAgent", record);
        }
    }
}
