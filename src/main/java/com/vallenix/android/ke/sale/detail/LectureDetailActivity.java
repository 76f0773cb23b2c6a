/*
 * Shows one lecture's sale page by handing the routed kePrefix, lectureId, source and starting tab
 * to a LectureDetailController, which binds the views and supplies the view model. The page's own
 * part is buying: both buy callbacks pass the chosen lecture to BuyUtils. The controller gets the
 * first look at returning activity results. Each detail that arrives with a chosen lecture is
 * logged as a page view.
 */
package com.vallenix.android.ke.sale.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.KeLectureDetailActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.Analytics;
import unnamed.ClickLogger;
import unnamed.ViewModelHost;

/**
 * 课程详情页: one lecture on sale, loaded as an SPU detail with that lecture chosen, bought alone
 * through the lecture pay page or as a group buy.
 */
@Route({"/{kePrefix}/lecture/detail/{lectureId}",
        "/web/coursedetail/{kePrefix}/{lectureId}",
        "/#/lecturedetail/{kePrefix}/{lectureId}"})
public class LectureDetailActivity extends BaseActivity implements ViewModelHost {

    // The source may arrive under any of these query names as well as its own; it goes on to the
    // pay page and to the click log.
    @RequestParam(alternate = {"fb_source", "vallenix_source", "from"})
    private String source;
    @PathVariable
    private String kePrefix;
    @PathVariable
    protected long lectureId;
    @RequestParam
    private int initialSelectTab;

    @ViewBinding
    private KeLectureDetailActivityBinding binding;
    public LectureDetailController presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory carries kePrefix and lectureId, the lecture that the view model is to load.
        presenter = new LectureDetailController(this, kePrefix, source, 0, initialSelectTab,
                new LectureDetailViewModel.LectureFactory(kePrefix, lectureId));
        presenter.bindView(binding, new LectureDetailController.BuyCallback() {
                    @Override
                    public void onPurchase(LectureSPUDetail detail, BuyUtils buyUtils, boolean freeTrial) {
                        // freeTrial is not read here, and a purchase is always a buy alone; a
                        // group buy comes only through checkout.
                        buyUtils.buy(LectureDetailActivity.this, detail.getChosenLecture(), false);
                    }

                    @Override
                    public void onCheckout(LectureSPUDetail detail, BuyUtils buyUtils, boolean isGroupBuyLecture) {
                        // Checkout buys alone or as a group buy, as the controller's flag says.
                        buyUtils.buy(LectureDetailActivity.this, detail.getChosenLecture(), isGroupBuyLecture);
                    }
                },
                source, 1);
        // Runs on every new detail; a detail without a chosen lecture is not logged.
        presenter.createViewModel().getDetailData().observe(this, detail -> {
            if (detail != null && detail.getChosenLecture() != null) {
                ClickLogger.logLecturePage(kePrefix, detail.getChosenLecture(), getIntent(), "课程", source);
            }
        });
        Analytics.put("course", kePrefix);
        Analytics.put("lecture_id", lectureId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a result that the controller does not claim (false) reaches BaseActivity.
        if (!presenter.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        presenter.refresh();
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return "lecture.detail";
    }

    @Override
    public LectureDetailViewModel get() {
        // Parts that hold this page as a ViewModelHost reach its view model through the
        // controller.
        return presenter.createViewModel();
    }
}
