/*
 * Activity opened through three route patterns carrying a prefix and an SPU id. It builds a
 * LectureDetailController backed by an SPUFactory, binds the view, and observes the detail data
 * for lecture tracking and page logging. Both buy callbacks open a spec dialog. The detail chosen
 * in that dialog goes into the view model only when its chosen lecture differs from the current
 * one. Enter and leave events are logged on every change of chosen lecture and once more on
 * destroy.
 */
package com.vallenix.android.ke.sale.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.security.verification.SlideVerifyManager;
import com.vallenix.android.ke.databinding.KeLectureDetailActivityBinding;
import com.vallenix.android.ke.sale.detail.spec.SpecDialog;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.Analytics;
import unnamed.JsonUtils;
import unnamed.StatsLogger;
import unnamed.ViewModelHost;
import unnamed.ClickLogger;

/**
 * 课程规格化详情页，与深链配置绑定
 */
@Route({"/{kePrefix}/lecturespus/detail/{lectureSPUId}",
        "/web/coursespu/{kePrefix}/{lectureSPUId}",
        "/#/coursespu/{kePrefix}/{lectureSPUId}"})
public class LectureSPUDetailActivity extends BaseActivity implements ViewModelHost {

    // Filled from whichever of the alternate query names is present.
    @RequestParam(alternate = {"fb_source", "vallenix_source", "from"})
    private String source;
    @PathVariable
    private String kePrefix;
    @PathVariable
    protected long lectureSPUId;

    @RequestParam
    private final int courseProvinceId = 0;

    @RequestParam
    private final int initialSelectTab = 0;

    @ViewBinding
    private KeLectureDetailActivityBinding binding;
    public LectureDetailController presenter;

    /**
     * 记录当前选中的 lectureId
     * 埋点用
     */
    public long lastLectureId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LectureDetailController(this, kePrefix, source, 0, 0, new LectureDetailViewModel.SPUFactory(kePrefix, lectureSPUId));
        // Purchase and checkout both open the spec dialog, passing on whether it is a group buy.
        presenter.bindView(binding, new LectureDetailController.BuyCallback() {
                    @Override
                    public void onPurchase(LectureSPUDetail detail, BuyUtils buyUtils, boolean isGroup) {
                        LectureSPUDetailActivity.showSpecFor(LectureSPUDetailActivity.this, detail, buyUtils, isGroup);
                    }

                    @Override
                    public void onCheckout(LectureSPUDetail detail, BuyUtils buyUtils, boolean isGroup) {
                        LectureSPUDetailActivity.showSpecFor(LectureSPUDetailActivity.this, detail, buyUtils, isGroup);
                    }
                },
                source, 2);
        StatsLogger.log(20012006L);
        // Two observers on the same data, registered in this order: tracking first, then page
        // logging.
        LiveData<LectureSPUDetail> data = getViewModel().getDetailData();
        data.observe(this, this::trackLectureChanged);
        data.observe(this, this::navigateDetail);
        Analytics.put("course", kePrefix);
        Analytics.put("lecture_id", lectureSPUId);
        Analytics.put("spu_id", lectureSPUId);
        SlideVerifyManager.instance.attach(this);
    }

    private void trackLectureChanged(LectureSPUDetail detail) {
        if (detail == null || detail.getChosenLecture() == null) {
            return;
        }
        // When switching from lecture 11 to 12, event 30002 is logged for 11 and then 30001 for
        // 12, and lastLectureId becomes 12.
        trackEvent(30002, lastLectureId);
        trackEvent(30001, lastLectureId = detail.getChosenLecture().getId());
    }

    private void navigateDetail(LectureSPUDetail detail) {
        if (detail == null) {
            return;
        }
        // Logs a lecture page when a lecture is chosen, and an SPU page otherwise.
        if (detail.isHasChosenLecture() && detail.getChosenLecture() != null) {
            ClickLogger.logLecturePage(kePrefix, detail.getChosenLecture(), getIntent(), "规格化课程", source);
        } else {
            ClickLogger.logSpuPage(kePrefix, detail, getIntent(), source);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The presenter gets the result first; the base class handles it only if the presenter
        // returns false.
        if (!presenter.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Logs the leave event for the last tracked lecture before the base teardown.
        presenter.refresh();
        trackEvent(30002, lastLectureId);
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return "lecture.detail";
    }


    @NonNull
    public final LectureDetailViewModel getViewModel() {
        return get();
    }

    @Override
    public LectureDetailViewModel get() {
        return presenter.createViewModel();
    }

    /**
     * 统计埋点
     */
    public final void trackEvent(int eventType, long lectureId) {
        // Non-positive ids are dropped, which covers the initial 0 of lastLectureId.
        if (lectureId <= 0) {
            return;
        }
        // The map is reused. It is first filled with the payload and serialized to JSON, then
        // cleared and refilled with the event fields, so serialization must happen before clear. A
        // null source becomes the string "null".
        Map<String, String> extra = new HashMap<>();
        extra.put("fb_source", "" + source);
        extra.put("lecture_id", lectureId + "");
        extra.put("lecture_set_id", "-1");
        extra.put("course_id", "-1");
        extra.put("ke_prefix", kePrefix);
        String extraJson = JsonUtils.toJson(extra);
        extra.clear();
        extra.put("ts", System.currentTimeMillis() + "");
        extra.put("page_id", "lecture_detail");
        extra.put("event_id", String.valueOf(eventType));
        StatsLogger.getInstance().log("", extra, extraJson);
    }

    public String getSource() {
        return source;
    }

    public static void showSpecFor(LectureSPUDetailActivity activity, LectureSPUDetail detail, BuyUtils buyUtils, boolean isGroup) {
        activity.showSpecDialog(detail, buyUtils, isGroup);
    }

    public final void showSpecDialog(final LectureSPUDetail detail, BuyUtils buyUtils, boolean isGroup) {
        // The dialog reports its choice through updateDetailModel. The statistic is logged only
        // for non-group purchases.
        new SpecDialog(this, dialogManager, this::updateDetailModel, isGroup).show(detail, kePrefix, buyUtils);
        if (!isGroup) {
            StatsLogger.log(20012011L);
        }
    }

    private Void updateDetailModel(LectureSPUDetail detail) {
        // Ignores null results and details without a chosen lecture. If the current chosen id is
        // 5, a result with id 5 changes nothing, while id 7 calls setDetail, which fires both
        // observers.
        if (detail != null && detail.isHasChosenLecture()) {
            LectureDetailViewModel viewModel = getViewModel();
            // 两次选择的课程必须有差异才做更换课程操作
            if (viewModel.getDetailData().getValue() == null
                    || viewModel.getDetailData().getValue().getChosenLecture() == null
                    || detail.getChosenLecture() == null
                    || viewModel.getDetailData().getValue().getChosenLecture().getId() != detail.getChosenLecture().getId()) {
                viewModel.setDetail(detail);
            }
        }
        return null;
    }

}
