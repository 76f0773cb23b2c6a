/*
 * Sends the sale centre's analytics events: page visits and exposures for the chosen course and
 * guide, guide-tab selections, and buy-button taps. A static map links each pay URL to a page tag
 * built by getPageTag. bindPayUrl has to run for a URL before logBuyClick, or the buy event is
 * sent with a null page. A visit carries a source only when the activity is a SaleCentersActivity.
 */
package com.vallenix.android.business.salecenter;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.vallenix.android.business.salecenter.data.GuideCenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;

/**
 * The sale centre's visits, tab taps and buy taps in the analytics. A pay address is bound to the
 * page that leads to it, so that the buy taps toward it name that page.
 */
public final class SaleCenterStatisticsUtil {
    /**
     * Shared by every page in the process. Binding the same pay URL again replaces the earlier
     * tag, so the page that bound it last is the one reported.
     */
    private static final Map<String, String> pageTagsByPayUrl = new HashMap<>();

    private SaleCenterStatisticsUtil() {
    }

    /**
     * Differs from trackPageExposure only by the source field, which is null for any activity
     * other than SaleCentersActivity.
     */
    public static void trackPageVisit(Activity activity, String key, String tiCourse, int selectedGuideId) {
        Analytics.builder().put("key", key).put("course", tiCourse).put("guide_id", selectedGuideId)
                .put("source", getSource(activity)).track("guidecenter.visit");
    }

    public static void trackPageExposure(Activity activity, String key, String tiCourse, int selectedGuideId) {
        Analytics.builder().put("key", key).put("course", tiCourse).put("guide_id", selectedGuideId)
                .track("guidecenter.show");
    }

    /** Where the page came from: the sale centre's source parameter. */
    public static String getSource(Activity activity) {
        return activity instanceof SaleCentersActivity ? ((SaleCentersActivity) activity).getSource() : null;
    }

    public static String getPageTag(Activity activity) {
        // The class name plus the hash code keeps two pages of one class apart. For example, a
        // SaleCentersActivity whose hashCode is 12345 gives "SaleCentersActivity@12345".
        return activity == null ? null : activity.getClass().getSimpleName() + "@" + activity.hashCode();
    }

    public static void bindPayUrl(String payUrl, String pageTag) {
        pageTagsByPayUrl.put(payUrl, pageTag);
    }

    /**
     * Each call adds one more listener, so calling it twice for the same TabLayout logs every
     * selection twice. Only a new selection logs; reselecting the current tab logs nothing.
     */
    public static void trackTabClicks(TabLayout tabLayout, String bizName, String tiCourse, List<GuideCenter.SaleGuide> guides) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tabs are matched to guides by index, so the tab order must follow the list
                // order. A position past the list's end, such as tab 3 with three guides, logs
                // nothing.
                if (position >= 0 && position < guides.size()) {
                    Analytics.builder().put("biz_name", bizName).put("course", tiCourse)
                            .put("guide_id", guides.get(position).getId()).track("productgroup_tab.click");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public static void logBuyClick(String payUrl, String source) {
        // A URL that was never bound gives a null page.
        Analytics.builder().put("page", pageTagsByPayUrl.get(payUrl)).put("source", source).track("buy_button.click");
    }
}
