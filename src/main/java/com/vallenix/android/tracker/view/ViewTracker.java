/*
 * Sends view taps to the QtTrackAgent analytics service through one shared instance; all four
 * public methods end in trackWithParams, so track and the two-argument trackClick behave alike.
 */
package com.vallenix.android.tracker.view;

import android.view.View;

import com.quick.qt.analytics.QtTrackAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a tap on a view to the analytics service under an event name, with optional properties.
 */
public class ViewTracker {
    private static final ViewTracker instance = new ViewTracker();

    public static ViewTracker getInstance() {
        return instance;
    }

    public void track(View view, String event) {
        trackWithParams(view, event, null);
    }

    public void trackClick(View view, String event) {
        trackWithParams(view, event, null);
    }

    public void trackClick(View view, String event, Map<String, Object> params) {
        trackWithParams(view, event, params);
    }

    public void trackWithParams(View view, String event, Map<String, Object> params) {
        if (view == null) {
            return;
        }
        // A null view is skipped because its context is needed, and null params become an empty
        // map.
        QtTrackAgent.onEventObject(view.getContext(), event, params == null ? new HashMap<>() : params);
    }
}
