/*
 * A route-opened screen that lists one lecture set. The path supplies kePrefix and lectureSetId.
 * When the id is not positive it calls onIllegalCall and stops. Otherwise it embeds a
 * GoodsSetFragment in the content container. It records a page-enter stats event (30001) in
 * onCreate and a page-exit event (30002) in onDestroy, both built by logEvent from the routed
 * source, set id and prefix.
 */
package com.vallenix.android.ke.sale.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.LectureSetActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.Analytics;
import unnamed.ClickLogger;
import unnamed.JsonUtils;
import unnamed.PropertySetter;
import unnamed.StatsLogger;
import unnamed.ViewIds6;

@Route("/{kePrefix}/lecture/set/{lectureSetId}/list")
public class LectureSetListActivity extends BaseActivity {
    @RequestParam
    private final int courseProvinceId = 0;
    @ViewBinding
    private LectureSetActivityBinding binding;
    @RequestParam(alternate = {"fb_source", "vallenix_source", "from"})
    private String source;
    @PathVariable
    private long lectureSetId;
    @PathVariable
    private String kePrefix;

    public void updateStatus(String status) {
        binding.titleBar.setTitle(status);
    }

    /**
     * Builds two payloads from one map. The lecture and course fields are fixed at "-1" because
     * this page only knows the set id. The map is serialized to JSON as the event data. It is then
     * cleared and refilled with the timestamp, page id and event id, which go as the separate map
     * argument.
     */
    public final void logEvent(String eventId) {
        Map<String, String> map = new HashMap<>();
        map.put("fb_source", source);
        map.put("lecture_id", "-1");
        map.put("lecture_set_id", lectureSetId + "");
        map.put("course_id", "-1");
        map.put("ke_prefix", kePrefix);
        // The JSON string is taken before the clear, so reusing the map for the header fields does
        // not empty the data payload.
        String data = JsonUtils.toJson(map);
        map.clear();
        map.put("ts", System.currentTimeMillis() + "");
        map.put("page_id", "lecture_set");
        map.put("event_id", eventId);
        StatsLogger.getInstance().log("", map, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or zero path id leaves lectureSetId at 0, and negative ids are rejected too.
        // Returning here skips the fragment, the page logging and the 30001 event.
        if (lectureSetId <= 0) {
            onIllegalCall();
            return;
        }
        ClickLogger.logPage(getActivity(), kePrefix, "课程集合列表页", null);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new GoodsSetFragment();
        // The fragment receives the same prefix, set id and source the activity was routed with,
        // and 0 as its last argument.
        Bundle arguments = GoodsSetFragment.newInstance(kePrefix, lectureSetId, source, 0);
        fragment.setArguments(arguments);
        transaction.add(ViewIds6.content_container, fragment, GoodsSetFragment.class.getName());
        transaction.commit();
        logEvent("30001");
        PropertySetter.set("course", kePrefix);
        PropertySetter.set("lecturesetId", lectureSetId);
        Analytics.getInstance().addParam("current_page", "课程集合列表页").addParam("ke_course", kePrefix)
                .logEvent("fb_course_list_view");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same test as onCreate, so an exit event (30002) is only sent for visits that
        // passed the check and sent an enter event (30001).
        if (lectureSetId > 0) {
            logEvent("30002");
        }
    }

    @Override
    public String getPageName() {
        return "lectureset";
    }
}
