/*
 * Drives a lecture detail screen. bindView builds the buy helper, the detail view and a coupon
 * ViewModel, shows a loading dialog, attaches two observers to the detail LiveData and then starts
 * the load. Each detail emission goes to onDetailLoaded. It decides once whether coupons may be
 * offered, requests recommended coupons for a logged-in, non-guest user, binds the view with
 * purchase and checkout handlers, and moves the pager to the requested page. The loading dialog is
 * closed in one of three places: on a null detail, when no coupon request is made, or when the
 * coupon response arrives. buyState is shared between the detail handler and the buy handlers, and
 * the buy handlers set it to 2 so later reloads skip the coupon offer.
 */
package com.vallenix.android.ke.sale.detail;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.data.LectureRecCoupons;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.databinding.KeLectureDetailActivityBinding;
import com.vallenix.android.ke.sale.detail.banner.Banner;
import com.vallenix.android.ke.sale.detail.coupon.CouponDialogFragment;

import unnamed.RecCouponViewModel;
import unnamed.StringIds;
import unnamed.SpecSwitcherGuide;
import androidx.lifecycle.Observer;
import unnamed.ViewIds6;
import unnamed.StatsLogger;
import unnamed.CollectionUtils2;
import unnamed.AccountManager;
import unnamed.ClickLogger;

public class LectureDetailController {
    public interface BuyCallback {
        void onPurchase(LectureSPUDetail detail, BuyUtils buyUtils, boolean freeTrial);

        void onCheckout(
                LectureSPUDetail detail,
                BuyUtils buyUtils,
                boolean isGroupBuyLecture);
    }

    /**
     * handleActivityResult handles only results that carry this request code; for any other code
     * it returns false.
     */
    private static final int REQUEST_BUY = 111;
    public final ViewModelProvider.Factory viewModelFactory;
    public final FbActivity activity;
    public final String courseApiPrefix;
    public final String pageSource;
    public final int courseType;
    public RecCouponViewModel couponRequester;
    public LectureDetailView detailView;
    public BuyUtils buyUtils;
    /**
     * Starts at 0 and is moved once, by onDetailLoaded, to 1 or 2; either buy handler forces it to
     * 2. Example: the first detail has a chosen lecture, so the state becomes 1 and coupons are
     * requested; the user taps buy, so it becomes 2; the next reload requests no coupons.
     */
    public int buyState = 0;
    /**
     * The pager page to open on the first loaded detail. It is reset to 0 after use so that later
     * emissions leave the pager where the user put it.
     */
    public int initialPage;

    public LectureDetailController(FbActivity host,
            String courseApiPrefix,
            String pageSource,
            int courseType,
            int initialPage,
            ViewModelProvider.Factory viewModelFactory) {
        activity = host;
        this.courseApiPrefix = courseApiPrefix;
        this.pageSource = pageSource;
        this.courseType = courseType;
        this.initialPage = initialPage;
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Runs for every emission of the detail LiveData, reloads included, so the view is rebound
     * each time.
     */
    private void onDetailLoaded(String sourcePage,
            int couponScene,
            BuyCallback buyCallback,
            LectureSPUDetail detail) {
        // A null detail only ends the loading dialog, and the view keeps what it showed before.
        if (detail == null) {
            activity.getDialogManager().dismissProgress();
            return;
        }

        // 0: not decided yet, 1: may offer coupons, 2: no coupon offer
        if (buyState == 0) {
            // Decided only on the first non-null detail, so a later detail with a different chosen
            // lecture does not change the decision.
            buyState =
                    hasAvailableLecture(detail)
                            ? 1
                            : 2;
        }
        // Without this request, showCouponDialog never runs, so the else branch must close the
        // loading dialog itself.
        if (1 == buyState
                && AccountManager.getInstance().isLogin()
                && !AccountManager.getInstance().isGuest()) {
            couponRequester.loadRecCoupons(
                            0,
                            detail.getChosenLecture().getId(),
                            sourcePage)
                    .observe(activity, (rsp) -> showCouponDialog(couponScene, detail, sourcePage, rsp));
        } else {
            activity.getDialogManager().dismissProgress();
        }
        // The view is bound whichever coupon path was taken. The lambdas capture this detail, so
        // buy actions use the detail from the most recent bind.
        detailView.bindDetail(detail, (freeTrail) -> onBuyPurchase(buyCallback, detail, freeTrail),
                (isGroupBuy) -> onBuyDeferred(buyCallback, detail, isGroupBuy));
        if (initialPage != 0) {
            ViewPager viewPager = activity.findViewById(ViewIds6.view_pager);
            viewPager.setCurrentItem(initialPage);
            initialPage = 0;
        }
    }

    private void showCouponDialog(int couponScene, LectureSPUDetail detail,
            String sourcePage,
            LectureRecCoupons lectureRecCoupons) {
        // The progress dialog is closed before the checks below, so it ends even when no coupon
        // dialog follows.
        activity.getDialogManager().dismissProgress();
        // The dialog appears only when the response has at least one template and the first
        // template can be received; a null response or an empty list shows nothing.
        if (lectureRecCoupons == null
                || CollectionUtils2.isEmpty(lectureRecCoupons.getCouponTemplates())
                || !lectureRecCoupons.getCouponTemplates().get(0).isCanReceive()) {
            return;
        }
        activity.getPageController()
                .showDialog(
                        CouponDialogFragment.class,
                        CouponDialogFragment.buildArgs(
                                lectureRecCoupons,
                                couponScene,
                                courseApiPrefix,
                                pageSource,
                                detail.getChosenLecture(),
                                lectureRecCoupons.getRequestId(),
                                lectureRecCoupons.getLogUrl(),
                                sourcePage,
                                detail.getId()));
    }

    /**
     * Passes a purchase tap to the callback with the shared buyUtils, marks the coupon offer as
     * done and logs the click. It returns null because the handler's result type is Void.
     */
    private Void onBuyPurchase(BuyCallback buyCallback,
            LectureSPUDetail detail,
            Boolean freeTrial) {
        buyCallback.onPurchase(detail, buyUtils, freeTrial);
        buyState = 2;
        ClickLogger.logClick(activity, "购买");
        return null;
    }

    /**
     * The checkout counterpart of onBuyPurchase. It updates buyState the same way but logs no
     * click.
     */
    private Void onBuyDeferred(BuyCallback buyCallback,
            LectureSPUDetail detail,
            Boolean isGroupBuyLecture) {
        buyCallback.onCheckout(detail, buyUtils, isGroupBuyLecture);
        buyState = 2;
        return null;
    }

    /**
     * ViewModelProvider keys the instance by class name in the activity's store, so every call
     * returns the same LectureDetailViewModel for this activity. buyUtils, bindView and
     * handleActivityResult therefore share one instance.
     */
    public LectureDetailViewModel createViewModel() {
        return new ViewModelProvider(activity, viewModelFactory).get(LectureDetailViewModel.class.getName(), LectureDetailViewModel.class);
    }

    /**
     * True only when the spec guide is not due and a chosen lecture is both flagged and non-null.
     */
    public final boolean hasAvailableLecture(LectureSPUDetail detail) {
        return !SpecSwitcherGuide.shouldShowSpecGuide(detail) &&
                (detail.isHasChosenLecture() && detail.getChosenLecture() != null);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQUEST_BUY: {
                // Reloads the shared detail, then reads whatever detail the LiveData holds at that
                // moment to report the purchase.
                LectureDetailViewModel viewModel = createViewModel();
                viewModel.load();
                LectureSPUDetail detail = viewModel.getDetailData().getValue();
                if (resultCode == Activity.RESULT_OK && detail != null) {
                    buyUtils.onBuySuccess(activity, detail.getChosenLecture());
                }
                // The request code counts as handled even when the purchase was cancelled.
                return true;
            }
        }
        return false;
    }

    public void bindView(KeLectureDetailActivityBinding views, BuyCallback buyCallback,
            String sourcePage,
            int couponScene) {
        buyUtils = new BuyUtils(courseApiPrefix, pageSource, createViewModel(), courseType);
        detailView = new LectureDetailView(activity, views, courseApiPrefix, courseType);

        LectureDetailViewModel viewModel = createViewModel();
        // This ViewModel comes from the default factory, unlike the detail ViewModel, which uses
        // viewModelFactory.
        couponRequester = new ViewModelProvider(activity).get(RecCouponViewModel.class);
        DialogManager dialogManager = activity.getDialogManager();
        dialogManager.showProgress(activity, activity.getString(StringIds.loading));
        // This observer stays registered for the activity's lifecycle, so every reload reaches
        // onDetailLoaded.
        viewModel.getDetailData()
                .observe(activity, (lectureSPUDetail -> {
                    onDetailLoaded(sourcePage, couponScene, buyCallback, lectureSPUDetail);
                }));
        observeDetail(viewModel);

        // load is called only after both observers are attached.
        viewModel.load();
    }

    /**
     * Registers a one-shot observer that removes itself on its first emission, even a null one. It
     * logs the stats event once when any banner has media type 1, however many banners match.
     */
    public final void observeDetail(LectureDetailViewModel viewModel) {
        viewModel.getDetailData().observe(activity, new Observer<LectureSPUDetail>() {
            @Override
            public void onChanged(LectureSPUDetail lectureSPUDetail) {
                viewModel.getDetailData().removeObserver(this);
                if (lectureSPUDetail == null || CollectionUtils2.isEmpty(lectureSPUDetail.getBanners())) {
                    return;
                }
                for (Banner banner : lectureSPUDetail.getBanners()) {
                    if (banner.getMediaType() == 1) {
                        StatsLogger.logEvent(20012021L);
                        break;
                    }
                }
            }
        });
    }

    public void refresh() {
        // Only releases the detail view; nothing is reloaded here.
        detailView.release();
    }
}
