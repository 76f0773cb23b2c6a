/*
 * Builds the lecture sale detail screen from a LectureSPUDetail. The constructor wires tab
 * tracking. bindDetail attaches the pager, title bar, spec guide, header, member card, price area,
 * buy buttons and consult button. Buy clicks first go through checkInstructorRedirect, which may
 * request a course popup and ask the user whether to open its link; otherwise the caller's buy
 * callback gets true. The onBuyClick callback gets false when labels count as chosen or the spec
 * trigger is tapped. Sharing loads content from the server and falls back to a locally built
 * ShareInfo, and release passes teardown on to the helper.
 */
package com.vallenix.android.ke.sale.detail;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.ConfirmDialog;
import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.business.ke.data.Discount;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.databinding.KeLectureDetailActivityBinding;
import com.vallenix.android.ke.sale.detail.spec.SpecItem;
import com.vallenix.android.ke.sale.detail.tab.episode.LectureEpisodeListFragment;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.tracker.view.ViewTracker;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.List;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.Callback2;
import unnamed.ClickLogger;
import unnamed.CollectionUtils2;
import unnamed.ApiClient;
import unnamed.ConsultLauncher;
import unnamed.CoursePopupApi;
import unnamed.DetailPagerAdapter;
import unnamed.GoodsPriceText;
import unnamed.GuideBuilder;
import unnamed.GuidePresenter;
import unnamed.PriceHelper;
import unnamed.Router;
import unnamed.ShareChannelBase;
import unnamed.ShareDialogBase;
import unnamed.ShareInfoCache;
import unnamed.ShareInfoLoader;
import unnamed.SpecSwitcherGuide;
import unnamed.StatsLogger;
import unnamed.ViewHolderHelper;
import unnamed.ViewIds6;

/**
 * 详情页 view：头信息 / 规格 / Tab 页 / 底部购买区
 */
public class LectureDetailView {

    public final FbActivity activity;
    public KeLectureDetailActivityBinding binding;
    public final String kePrefix;
    /**
     * Passed as the last argument of the course popup request in checkInstructorRedirect.
     */
    public final int fromType;
    public final PriceHelper priceHelper;
    /**
     * Bound to the buy container in bindDetail and released in release(), so release must follow a
     * bind on the same instance.
     */
    public final LectureDetailHelper helper = new LectureDetailHelper();

    public LectureDetailView(FbActivity activity, KeLectureDetailActivityBinding binding, String kePrefix, int from) {
        this.activity = activity;
        this.binding = binding;
        this.kePrefix = kePrefix;
        this.fromType = from;
        this.priceHelper = new PriceHelper(activity, binding);
        // Only positions 1 to 3 log anything. Selecting tab 0 and reselecting or unselecting any
        // tab do nothing.
        binding.tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) { }

            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 1:
                        // 课程表
                        ViewTracker.getInstance().track(tab.view, "lecture.detail.syllabus");
                        ClickLogger.logClick(activity, "课程表点击");
                        break;
                    case 2:
                        // 老师介绍
                        ViewTracker.getInstance().track(tab.view, "lecture.detail.teacher");
                        ClickLogger.logClick(activity, "老师介绍点击");
                        break;
                    case 3:
                        StatsLogger.log(20012015L);
                        break;
                }
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) { }
        });
    }

    /**
     * 绑定详情数据到页面
     */
    public void bindDetail(@NonNull LectureSPUDetail detail,
                           Callback2<Boolean, Void> onBuyClick,
                           Callback2<Boolean, Void> onBuyWithGrouponClick) {
        // The adapter is built per bind from this detail. The page listener below captures it to
        // reach the fragment at page 1.
        DetailPagerAdapter adapter = new DetailPagerAdapter(activity.getSupportFragmentManager(), detail, kePrefix);
        // Added before setAdapter and before the tabs are linked. Selecting page 1 marks the
        // episode list ready, provided the fragment there is a LectureEpisodeListFragment; any
        // other fragment type is ignored.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    Fragment fragment = adapter.getFragmentAt(1);
                    if (fragment != null && fragment instanceof LectureEpisodeListFragment) {
                        ((LectureEpisodeListFragment) fragment).markReady();
                    }
                }
            }
        });
        binding.viewPager.setAdapter(adapter);
        // Tabs are built from the pager's adapter, so the tab positions tracked in the constructor
        // line up with the pager pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.titleBarBackImg.setOnClickListener(this::onBackClick);
        binding.titleBarRightImg.setOnClickListener(v -> onShareClick(detail, v));
        // The guide reports each finished step. Only the last one, where step >= builders.size() -
        // 1, marks labels as chosen. With 3 builders, that is step 2.
        SpecSwitcherGuide specSwitcherGuide = new SpecSwitcherGuide(activity, new GuidePresenter.Listener() {
            @Override
            public void onStepShown(Dialog dialog, List<GuideBuilder> builders, int step) { }

            @Override
            public void onStepFinished(Dialog dialog, List<GuideBuilder> builders, int step) {
                if (step >= builders.size() - 1) {
                    // 最后一步引导，展示完成就相当于用户点击了标签
                    LectureDetailView.markLabelsChosenFor(LectureDetailView.this, detail, onBuyClick);
                }
            }
        });
        // When the guide is shown, labels are marked only after its last step. Without the guide,
        // a detail with labels is marked at once. A detail with no labels is never marked here.
        if (SpecSwitcherGuide.shouldShowSpecGuide(detail)) {
            // 显示标签选择引导
            specSwitcherGuide.showGuideOnce(binding.time);
        } else if (CollectionUtils2.isNotEmpty(detail.getLabels())) {
            // 有标签且不展示引导时，视为点击过标签
            markLabelsChosen(detail, onBuyClick);
        }
        // The title binder gets the same guide instance that was created above.
        new TitleBinder(binding.title, specSwitcherGuide).bindTitle(activity, detail);
        bindHeader(detail, onBuyClick);
        // Without a chosen lecture, the member card's visibility is left as it was.
        if (detail.getChosenLecture() != null) {
            // 显示会员信息卡片
            showMemberHint(detail.getChosenLecture());
        }
        priceHelper.bind(detail);
        final View buyContainer = binding.buyContainer;
        LectureUtils.bindPriceSection(buyContainer, detail);
        // Both buy handlers capture this bind's detail and container, so a later bindDetail call
        // must reattach them to use a new detail.
        buyContainer.findViewById(ViewIds6.buy)
                .setOnClickListener(v -> onBuyClick(detail, onBuyClick, buyContainer, v));
        buyContainer.findViewById(ViewIds6.buy_with_groupon)
                .setOnClickListener(v -> onBuyWithGrouponClick(detail, onBuyWithGrouponClick, buyContainer, v));
        helper.bind(detail, buyContainer);
        showBuyLimitHint(detail);
        binding.customerService.setOnClickListener(v -> onConsultClick(detail, v));
    }

    /**
     * 课程购买限制提示
     */
    public final void showBuyLimitHint(LectureSPUDetail detail) {
        // A toast appears only when a chosen lecture exists, its buy limit is not disabled and a
        // limit object is present.
        Lecture lecture = detail.getChosenLecture();
        if (lecture == null || lecture.isBuyLimitDisable() || lecture.getBuyLimit() == null) {
            return;
        }
        ToastUtils.showShort(lecture.getBuyLimit().getHint());
    }

    /**
     * 会员信息卡片
     */
    public final void showMemberHint(@NonNull Lecture lecture) {
        LectureDetailMemberHintView view = activity.findViewById(ViewIds6.member_hint_view);
        Discount bestDiscount = lecture.getBestDiscount();
        // The card is hidden when there is no best discount, when the user can already use it, or
        // when it has no jump path. Otherwise it is shown and bound to the lecture id and prefix.
        if (bestDiscount == null || bestDiscount.isUserAvailable() || CollectionUtils2.isEmptyText(bestDiscount.getJumpPath())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.bind(bestDiscount, lecture.getId(), kePrefix);
        }
    }

    /**
     * onBuyClick/onBuyWithGrouponClick 时候的弹框
     */
    public final void showConfirmDialog(String message, String negativeText, String positiveText, Runnable onPositive, Runnable onNegative) {
        // The dialog is not cancelable, so it closes only through one of its two buttons, each
        // running its runnable directly. Both runnables must therefore be non-null.
        new ConfirmDialog.Builder(activity).setMessage(message).setNegativeButton(negativeText).setPositiveButton(positiveText)
                .setCancelable(false).setDialogManager(activity.getDialogManager()).setListener(new ConfirmDialog.Listener() {
            @Override
            public void onPositiveClick() {
                onPositive.run();
            }

            @Override
            public void onNegativeClick() {
                onNegative.run();
            }
        }).build().show();
    }

    /**
     * The statistics and view tracking run right after the redirect check starts. They do not wait
     * for it, because the check may finish later in a network callback.
     */
    private void onBuyClick(LectureSPUDetail detail, Callback2<Boolean, Void> onAccept, View container, View ignore) {
        checkInstructorRedirect(detail, () -> confirmBuy(onAccept));
        StatsLogger.log(20012009L);
        ViewTracker.getInstance().track(container.findViewById(ViewIds6.buy), "lecture.detail.pay");
    }

    private void onBuyWithGrouponClick(LectureSPUDetail detail, Callback2<Boolean, Void> onAccept, View container, View ignore) {
        checkInstructorRedirect(detail, () -> confirmBuyWithGroupon(onAccept));
        StatsLogger.log(20012009L);
        ViewTracker.getInstance().track(container.findViewById(ViewIds6.buy_with_groupon), "lecture.detail.pay");
    }

    /**
     * The callback gets true here. markLabelsChosen and onSpecClick pass false to the same kind of
     * callback.
     */
    public static void confirmBuy(Callback2<Boolean, Void> onAccept) {
        onAccept.apply(true);
    }

    public static void confirmBuyWithGroupon(Callback2<Boolean, Void> onAccept) {
        onAccept.apply(true);
    }

    /**
     * 检查点击购买课程的时候老师是否有对应弹出框配置
     * 有 - 弹框选择是否前往第三方课程详情页；
     * 没有 - 直接执行后续的购买操作
     */
    public final void checkInstructorRedirect(LectureSPUDetail detail, Runnable onAccept) {
        // For product code "zj", the popup check is skipped and the purchase continues at once.
        if ("zj".equals(FbAppConfig.getInstance().getProductCode())) {
            onAccept.run();
            return;
        }
        // The popup is requested only when the chosen lecture has a redirect instructor. A
        // progress dialog covers the request and is dismissed on both success and failure.
        if (detail.getChosenLecture() != null && detail.getChosenLecture().isHasRedirectInstructor()) {
            activity.getDialogManager().showProgress(activity, "");
            CoursePopupApi.getApi().getCoursePopup(detail.getChosenLecture().getCourseId(), detail.getChosenLecture().getId(), detail.getChosenLecture().getContentType(), fromType).subscribe(new BaseRspObserver<ShowCoursePopup>(activity) {
                @Override
                public void onFailed(int code, Throwable cause) {
                    // On failure, onAccept is not run, so the purchase does not continue.
                    super.onFailed(code, cause);
                    LectureDetailView.getActivity(LectureDetailView.this).getDialogManager().dismissProgress();
                }

                @Override
                public void onSuccess(@NonNull ShowCoursePopup content) {
                    LectureDetailView.getActivity(LectureDetailView.this).getDialogManager().dismissProgress();
                    // The positive button, labelled acceptButton, opens content.link through the
                    // router. The negative button, labelled refuseButton, continues with onAccept.
                    if (content.isShow()) {
                        LectureDetailView.showConfirmDialogFor(LectureDetailView.this, content.msg, content.refuseButton, content.acceptButton,
                                () -> showLink(content), () -> runRunnable(onAccept));
                    } else {
                        onAccept.run();
                    }
                }

                private void showLink(ShowCoursePopup content) {
                    Router.getInstance().open(LectureDetailView.getActivity(LectureDetailView.this), content.link);
                }

                public static void runRunnable(Runnable onAccept) {
                    onAccept.run();
                }
            });
        } else {
            onAccept.run();
        }
    }

    /**
     * The flag makes this fire once per detail: a second call from the guide or from bindDetail
     * does nothing. A null detail is ignored.
     */
    public final void markLabelsChosen(LectureSPUDetail detail, Callback2<Boolean, Void> onBuyClick) {
        // 标记用户点击了标签
        if (detail != null && !detail.isHasUserChosenLabels()) {
            detail.setHasUserChosenLabels(true);
            onBuyClick.apply(false);
        }
    }

    /**
     * Static forwarder used from the guide listener, an inner class.
     */
    public static void markLabelsChosenFor(LectureDetailView view, LectureSPUDetail detail, Callback2<Boolean, Void> onBuyClick) {
        view.markLabelsChosen(detail, onBuyClick);
    }

    /**
     * Static forwarder used inside the popup observer.
     */
    public static void showConfirmDialogFor(LectureDetailView view, String message, String negativeText, String positiveText, Runnable onPositive, Runnable onNegative) {
        view.showConfirmDialog(message, negativeText, positiveText, onPositive, onNegative);
    }

    /**
     * Static accessor used inside the popup observer to reach the activity for progress and
     * routing.
     */
    public static FbActivity getActivity(LectureDetailView view) {
        return view.activity;
    }

    /**
     * Passes the chosen lecture to the consult launcher, then logs the click through three
     * trackers.
     */
    private void onConsultClick(LectureSPUDetail detail, View v) {
        ConsultLauncher.launch(v, kePrefix, detail.getChosenLecture());
        StatsLogger.log(20012027L);
        ViewTracker.getInstance().track(binding.customerService, "lecture.detail.im");
        ClickLogger.logClick(v.getContext(), "咨询");
    }

    public final void bindHeader(LectureSPUDetail detail, Callback2<Boolean, Void> choiceCallback) {
        // Joins the chosen label names with "/". For example, "Morning" and "Beijing" give
        // "Morning/Beijing/", and the trailing slash is then dropped. The emptiness check keeps
        // deleteCharAt away from index -1.
        StringBuilder builder = new StringBuilder();
        if (CollectionUtils2.isNotEmpty(detail.getChosenLabels())) {
            for (SpecItem label : detail.getChosenLabels()) {
                builder.append(label.getName()).append("/");
            }
            if (!TextUtils.isEmpty(builder)) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }

        ViewHolderHelper holder = new ViewHolderHelper(binding.appbarLayout);
        // The arrow and the spec trigger are active only when the detail has labels; otherwise the
        // trigger's listener is null. The summary and subtitle are hidden when their text is
        // empty.
        holder.setText(ViewIds6.time, LectureUtils.formatChosenLectureTime(detail))
                .setVisibility(ViewIds6.arrow, CollectionUtils2.isNotEmpty(detail.getLabels()) ? View.VISIBLE : View.GONE)
                .setOnClickListener(ViewIds6.spec_trigger, CollectionUtils2.isEmpty(detail.getLabels()) ? null : clicked -> onSpecClick(choiceCallback, clicked))
                .setVisibility(ViewIds6.summary, TextUtils.isEmpty(builder) ? View.GONE : View.VISIBLE)
                .setText(ViewIds6.summary, builder).setText(ViewIds6.subtitle, detail.getExplanation())
                .setVisibility(ViewIds6.subtitle, TextUtils.isEmpty(detail.getExplanation()) ? View.GONE : View.VISIBLE);
        // Highlight tags are rendered into the flow layout inside the header.
        FbFlowLayout flowLayout = holder.getView(ViewIds6.tags);
        GoodsPriceText.bindHighlightTags(flowLayout, detail.getContentHighlights());
    }

    /**
     * Passes false to the callback, unlike the buy buttons, which pass true after the redirect
     * check.
     */
    private void onSpecClick(Callback2<Boolean, Void> choiceCallback, View ignore) {
        choiceCallback.apply(false);
        StatsLogger.log(20012007L);
        ClickLogger.logClick(activity, "规格选择");
    }

    private void onBackClick(View view) {
        activity.onBackPressed();
    }

    /**
     * The chosen lecture is passed as is. Sharing reads lecture.getId(), so nothing is shown without one.
     */
    private void onShareClick(LectureSPUDetail detail, View ignore) {
        if (detail.getChosenLecture() == null) {
            return;
        }
        showShareDialog(detail.getChosenLecture(), kePrefix);
    }

    public final void showShareDialog(final Lecture lecture, final String kePrefix) {
        // Offers channels 0 to 4 and 100. The source function builds a fresh share loader for each
        // channel.
        new ShareDialogBase(activity, activity.getDialogManager(), channel ->
                createShareSource(kePrefix, lecture, channel), new int[]{0, 1, 2, 3, 4, 100}) {
            @Override
            public ShareChannelBase.ShareContext getShareContext(int channel, ShareChannelBase.ShareContext shareContext) {
                // 渠道 100 使用单独构造的分享内容
                if (channel == 100) {
                    // Built from the incoming context, the constant 7L and the lecture id as a
                    // string. Every other channel keeps the base behaviour.
                    return new ShareInfoCache(shareContext, 7L, String.valueOf(lecture.getId()));
                }
                return super.getShareContext(channel, shareContext);
            }
        }.show(true);
    }

    private ShareChannelBase.ShareContext createShareSource(final String kePrefix, final Lecture lecture, Integer channel) {
        return new ShareInfoLoader() {
            @Override
            public ShareInfo loadShareInfo() {
                // blockingFirst blocks the calling thread until the first response or the fallback
                // is available. Because errors are replaced by buildShareResponse, getData then
                // returns the local ShareInfo.
                return ApiClient.getApi().getLectureShareInfo(kePrefix, lecture.getId())
                        // 如果 shareInfo 请求失败，则使用本地拼凑一份服务器返回的结构
                        .onErrorReturn(this::buildShareResponse)
                        .blockingFirst().getData();
            }

            private BaseRsp<ShareInfo> buildShareResponse(Throwable throwable) throws Exception {
                ShareInfo shareInfo = new ShareInfo();
                // With company name "X" and lecture title "Y", the title becomes "「X」Y". The share
                // text is that title followed directly by the URL, with no separator.
                String title = String.format("「%s」", FbAppConfig.getInstance().getCompanyName()) + lecture.getTitle();
                shareInfo.setTitle(title);
                shareInfo.setDescription(lecture.getBrief());
                String url = buildDetailUrl(kePrefix, lecture.getId());
                shareInfo.setJumpUrl(url);
                shareInfo.setText(title + url);
                BaseRsp<ShareInfo> fake = new BaseRsp<>();
                // The fallback imitates a server response, with code 1 and the locally built
                // ShareInfo as data.
                fake.setCode(1);
                fake.setData(shareInfo);
                return fake;
            }
        };
    }

    public String buildDetailUrl(String kePrefix, long lectureId) {
        // With prefix "gk" and id 42, the result is webBaseUrl + "/#/lecturedetail/gk/42". The
        // fixed locale keeps %d formatting independent of the device locale.
        return String.format(Locale.CHINA, "%s/#/lecturedetail/%s/%d", AppConfig.webBaseUrl, kePrefix, lectureId);
    }

    /**
     * Releases only the helper; listeners set in bindDetail stay attached to their views.
     */
    public void release() {
        helper.release();
    }
}
