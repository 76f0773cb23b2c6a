/*
 * Runs a product or content sales page: a RecyclerView of sales elements built from the view
 * model's description, plus a bottom bar with price, sale status, buy button, earnest view and FAQ
 * or kefu entries. Arguments made by buildArguments are injected in onActivityCreated, then the
 * view model loads with simpleSaleGuide. The first full sale guide it emits stores fullSaleGuide
 * and saleInfo, subscribes to sale content and starts a one-second loop that rebinds the bottom
 * bar. A buy click opens SaleLabelsDialog, whose choice runs handleBuyClick, then chooseTeacher,
 * then goToPay. openPage and openSubPage log events with the current detail and an optional index.
 */
package com.vallenix.android.business.salecenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.pay.databinding.PayEarnestViewBinding;
import com.vallenix.android.business.pay.databinding.SalesContentSpuFragmentBinding;
import com.vallenix.android.business.salecenter.data.ContentDescription;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SaleEarnest;
import com.vallenix.android.business.salecenter.data.SaleInfo;
import com.vallenix.android.business.salecenter.data.SalesViewDescription;
import com.vallenix.android.business.salecenter.filter.SaleLabelsDialog;
import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.sales_view.group.SalesGroupView;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectRequest;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.DrawableRes2;
import unnamed.IdRes2;
import unnamed.JsonUtils;
import unnamed.OrientationUtils;
import unnamed.PageNavigator;
import unnamed.RouteRequest;
import unnamed.SalesElementUtils;
import unnamed.SalesEventListener;
import unnamed.SalesViews;
import unnamed.StatsLogger;
import unnamed.Router;
import unnamed.CollectionUtils2;
import unnamed.AccountManager;
import unnamed.StringUtils;
import unnamed.ViewHolderHelper;
import unnamed.KefuHelper;
import unnamed.StatusBarUtils;
import unnamed.LoginUtils;
import unnamed.ChosenTimeHolder;
import unnamed.SalesUiUtils;
import androidx.lifecycle.Observer;
import unnamed.SalesViewEffects;

public class ContentSPUFragment extends BaseFragment {
    /**
     * Assumed set by every method except setUserVisibleHint, which checks it for null.
     */
    @ViewBinding
    protected SalesContentSpuFragmentBinding binding;
    /**
     * Filled by Router.inject from the "kePrefix" argument, which buildArguments sets to "gwy"
     * when the guide's prefix is empty.
     */
    @RequestParam
    protected String kePrefix;
    /**
     * Stored in the arguments as JSON and injected back as an object; its id tags every play event
     * and it is the input to viewModel.load.
     */
    @RequestParam
    private GuideCenter.SaleGuide simpleSaleGuide;
    @RequestParam
    protected String payUrl;
    /**
     * The key is left out of the arguments when null. bindContentView prefers a non-empty FAQ url
     * from fullSaleGuide over this one.
     */
    @RequestParam
    private String faqUrl;
    @RequestParam
    protected String bizName;

    /**
     * Bound to the same root view as binding in onActivityCreated and passed to bindEarnestView on
     * each bottom-bar bind.
     */
    public PayEarnestViewBinding earnestBinding;
    /**
     * Captured before bindBuyButton can set the gray background, so a later bind can restore the
     * original look.
     */
    private Drawable buyDefaultBackground;
    public ContentSPUViewModel viewModel;

    /**
     * Null until the sale guide observer first fires. Event logging passes it even while null, but
     * a title-tags click dereferences it.
     */
    public FullGuideCenter.SaleGuide fullSaleGuide;
    /**
     * Becomes the chosen product when the user has picked one, otherwise the guide's sale center;
     * getBuyButtonTag reads it.
     */
    public SaleInfo saleInfo;

    /**
     * Folds the help entry while the user drags the list and unfolds it when scrolling stops; the
     * settling state leaves it unchanged.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                SalesViewEffects.setFolded(binding.helpEntry, 1);
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                SalesViewEffects.setFolded(binding.helpEntry, 0);
            }
        }
    };

    @Deprecated
    public ViewHolderHelper titleBar;

    public static ContentSPUFragment newInstance(GuideCenter.SaleGuide saleGuide, String payUrl, String faqUrl,
                                                 String bizName) {

        Bundle bundle = buildArguments(saleGuide, payUrl, faqUrl, bizName);
        ContentSPUFragment contentSPUFragment = new ContentSPUFragment();
        contentSPUFragment.setArguments(bundle);
        return contentSPUFragment;
    }

    public static Bundle buildArguments(GuideCenter.SaleGuide saleGuide, String payUrl, String faqUrl,
                                        String bizName) {
        Bundle bundle = new Bundle();
        bundle.putString("kePrefix", StringUtils.isEmpty(saleGuide.getKePrefix()) ? "gwy" : saleGuide.getKePrefix());
        bundle.putString("simpleSaleGuide", JsonUtils.toJson(saleGuide));
        bundle.putString("payUrl", payUrl);
        if (faqUrl != null) {
            bundle.putString("faqUrl", faqUrl);
        }
        bundle.putString("bizName", bizName);
        return bundle;
    }

    /**
     * When updateDescription accepts the new description it returns true and the existing list is
     * kept with its listeners. Otherwise scroll listeners and item decorations are cleared, videos
     * paused, and the list rebuilt by description type; any other type leaves the list cleared.
     */
    private void bindDescription(final FragmentActivity fragmentActivity, SalesViewDescription salesViewDescription) {
        RecyclerView recyclerView = binding.recyclerView;
        if (SalesGroupView.updateDescription(recyclerView, salesViewDescription)) {
            return;
        }
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(scrollListener);
        // Always removes index 0 because the remaining decorations shift down after each removal.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Pauses the old list's video elements before they are replaced.
        SalesElementUtils.pauseVideos(recyclerView);

        if (salesViewDescription instanceof ProductDescription) {
            final ProductDescription productDescription = (ProductDescription) salesViewDescription;
            SalesGroupView.createSalesView(this, recyclerView, binding.navBarContainer,
                    kePrefix, productDescription, new SalesEventListener() {
                        @Override
                        public void onVideoPlay(SalesElement salesElement) {
                            // The head summary is matched by identity, so only that exact element
                            // logs "top_video".
                            if (salesElement == productDescription.getHeadSummary()) {
                                openSubPage("top_video");
                            } else {
                                // openSubPageAt drops an index of 0 or less, so the group's first
                                // element logs without an index.
                                openSubPageAt("product_details_video",
                                        SalesGroupView.getElementIndexInGroup(productDescription, salesElement));
                            }
                            EventRegistry.Companion.of(ContentSPUFragment.this)
                                    .trackPlay(simpleSaleGuide.getId(), salesElement);
                        }

                        @Override
                        public void onVideoProgress(SalesElement salesElement, int pos, int unlockRows) {
                            EventRegistry.Companion.of(ContentSPUFragment.this)
                                    .trackPlay(simpleSaleGuide.getId(), salesElement);
                        }

                        @Override
                        public void onElementExposed(SalesElement salesElement) {
                            int position = SalesGroupView.getElementIndexInGroup(productDescription, salesElement);
                            // The head summary logs "top_video" for type 20 and "top_pic" for any
                            // other type.
                            if (salesElement == productDescription.getHeadSummary()) {
                                openPageAt(salesElement.type == 20 ? "top_video" : "top_pic", position);
                            } else {
                                // The detail page name and route name are each logged when
                                // non-empty, so one exposure can produce two show events.
                                String pageEventName = SalesGroupView.getDetailPage(salesElement);
                                if (!StringUtils.isEmpty(pageEventName)) {
                                    openPageAt(pageEventName, position);
                                }
                                String routeName = SalesGroupView.getDetailRoute(salesElement);
                                if (!StringUtils.isEmpty(routeName)) {
                                    openPageAt(routeName, position);
                                }
                            }
                        }

                        @Override
                        public void onElementClick(SalesElement salesElement) {
                            // A title-tags click starts the same buy flow as the buy button, using
                            // a throwaway View as the source. It needs fullSaleGuide to be set,
                            // and the element tag is logged afterward as well.
                            if (salesElement instanceof SalesGroupView.TitleTagsElement) {
                                createBuyClickListener(fullSaleGuide.getSaleCenter())
                                        .onClick(new View(getContext()));
                            }
                            openSubPage(SalesGroupView.getElementTag(salesElement));
                        }

                        @Override
                        public void onElementAttach(SalesElement salesElement) {
                            EventRegistry.Companion.of(ContentSPUFragment.this).trackElement(salesElement);
                        }

                        @Override
                        public void onTeacherClick() {
                            openSubPage("product_teacher_pic");
                        }

                        @Override
                        public void onSelectTeacherClick() {
                            Product product = findChosenProduct();
                            // "xbteacher_alter" is logged when a teacher is already selected,
                            // "xbteacher_choose" otherwise; a null product counts as no selection.
                            String cEvent = (null != product && null != product.getSelectedTeacher())
                                    ? "xbteacher_alter" : "xbteacher_choose";
                            openSubPage(cEvent);
                            openTeacherSelect("商品详情页");
                        }
                    });
        } else if (salesViewDescription instanceof ContentDescription) {
            // Content pages tint the activity's title bar and status bar from the list's scroll
            // offset.
            View titleBar = fragmentActivity.findViewById(IdRes2.title_bar);
            Window window = fragmentActivity.getWindow();
            SalesViewEffects.observeScrollOffset(fragmentActivity, recyclerView, i -> {
                applyScrollTint(titleBar, window, i);
            });

            final List<SalesElement> elements = ((ContentDescription) salesViewDescription).getElements();
            SalesElementUtils.setupList(recyclerView, elements, new SalesEventListener() {
                @Override
                public void onVideoPlay(SalesElement salesElement) {
                    reportEvent(10030012L, salesElement);

                    // indexOf returns -1 for an element not in the list, and both -1 and 0 are
                    // logged without an index.
                    openSubPageAt("product_details_video", elements == null ? -1 : elements.indexOf(salesElement));
                    EventRegistry.Companion.of(ContentSPUFragment.this)
                            .trackPlay(simpleSaleGuide.getId(), salesElement);
                }

                @Override
                public void onVideoProgress(SalesElement salesElement, int pos, int unlockRows) {
                    EventRegistry.Companion.of(ContentSPUFragment.this)
                            .trackPlay(simpleSaleGuide.getId(), salesElement);
                }

                @Override
                public void onElementExposed(SalesElement salesElement) {
                    if (salesElement.type == 20) {
                        reportEvent(10030085L, salesElement);

                        openPageAt("product_details_video",
                                elements == null ? -1 : elements.indexOf(salesElement));
                    }
                }

                // The course value comes from the "tiCourse" extra, falling back to "tikuPrefix"
                // when that is empty. Nothing is logged once the fragment has no activity or
                // intent.
                public final void reportEvent(long id, SalesElement salesElement) {
                    if (null != getActivity() && null != getActivity().getIntent()) {
                        String courseInfoPrefix = getActivity().getIntent().getStringExtra("tiCourse");
                        if (CollectionUtils2.isEmpty(courseInfoPrefix)) {
                            courseInfoPrefix = getActivity().getIntent().getStringExtra("tikuPrefix");
                        }
                        StatsLogger.log(id,
                                "course", courseInfoPrefix,
                                "index", String.valueOf(elements == null ? -1 : elements.indexOf(salesElement)));
                    }

                }

                @Override
                public void onElementAttach(SalesElement salesElement) {
                    EventRegistry.Companion.of(ContentSPUFragment.this).trackElement(salesElement);
                }

                // These three callbacks only defer to the interface defaults, so content pages
                // start no teacher or buy flow.
                @Override
                public void onTeacherClick() {
                    SalesEventListener.super.onTeacherClick();
                }

                @Override
                public void onSelectTeacherClick() {
                    SalesEventListener.super.onSelectTeacherClick();
                }

                @Override
                public void onElementClick(SalesElement salesElement) {
                    SalesEventListener.super.onElementClick(salesElement);
                }
            });
        }
    }

    /**
     * Tints once the offset passes 150dp. On a 3x-density screen that is 450px, so an offset of
     * 451 animates to translucent black and calls setDarkStatusBar, while 450 animates to white
     * and calls setLightStatusBar.
     */
    public static void applyScrollTint(View titleBar, Window window, Integer verticalOffset) {
        boolean shouldTint = verticalOffset > DensityUtils.dp2px(150f);
        SalesViewEffects.animateBackground(titleBar, shouldTint ? 0x26000000 : Color.WHITE,
                SalesUiUtils::tintTitleBar);
        if (shouldTint) {
            StatusBarUtils.setDarkStatusBar(window);
        } else {
            StatusBarUtils.setLightStatusBar(window);
        }
    }

    /**
     * Guests go to login. Otherwise checks run in order: availability, then time choice, then
     * teacher and payment.
     */
    private void handleBuyClick(ChosenTimeHolder chosenTimeHolder, SaleContent o) {
        if (!AccountManager.getInstance().isGuest()) {
            Product product = o.getContentSPUDetail().getChosenContent();
            // 当前商品有定金,并且不可购买,提示用户
            if (!SaleEarnestUtils.INSTANCE.isEarnestUnavailable(o) && !product.isCanBuy()) {
                ToastUtils.showShort(TextUtils.isEmpty(product.getCanBuyHint()) ? "暂时不能购买此商品" : product.getCanBuyHint());
                return;
            }
            // A pending time choice opens the chooser and ends this click; payment does not
            // continue from here.
            if (chosenTimeHolder.needChooseTime()) {
                chosenTimeHolder.showChooseTime(getPageActivity());
                return;
            }
            chooseTeacher(o, product);
        } else {
            LoginUtils.toLogin(getPageActivity(), false);
        }
    }

    private void onTypeSelect(Void empty) {
        openTeacherSelect("商品类型选择页");
    }

    /**
     * Hides the hint group for the rest of this view. The ChosenTimeHolder uses the
     * activity-scoped pay view model, and ViewModelProvider(this) returns the same
     * ContentSPUViewModel instance held in viewModel. The dialog's purchase callback runs
     * handleBuyClick, and a buy click is logged with the activity's source.
     */
    private void showFilterDialog(GuideCenter.SaleCenter saleCenter, View view) {
        binding.hintGroup.setVisibility(View.GONE);
        ChosenTimeHolder chosenTimeHolder = new ChosenTimeHolder(saleCenter, SaleCentersPayViewModel.getViewModel(getActivity()));
        ContentSPUViewModel mViewModel = new ViewModelProvider(this).get(ContentSPUViewModel.class);
        SaleLabelsDialog saleLabelsDialog = new SaleLabelsDialog(getPageActivity(), getDialogManager(),
                mViewModel, bizName,
                content -> handleBuyClick(chosenTimeHolder, content),
                this::onTypeSelect);
        saleLabelsDialog.observeAndShow(chosenTimeHolder, this);
        SaleCenterStatisticsUtil.logBuyClick(payUrl,
                SaleCenterStatisticsUtil.getSource(getActivity()));
    }

    /**
     * Logs "buy_button" for every click, whatever the button's status text says.
     */
    private void onBuyButtonClick(GuideCenter.SaleCenter saleCenter, View view) {
        openSubPage("buy_button");
        createBuyClickListener(saleCenter).onClick(view);
    }

    @Nullable
    public final Product findChosenProduct() {
        // Returns null unless the detail says the user chose a content, even when a chosen content
        // object exists.
        SaleContent saleContent = viewModel.getSaleContent(true).getValue();
        return null != saleContent
                && null != saleContent.getContentSPUDetail()
                && saleContent.getContentSPUDetail().isHasUserChosenContent()
                ? saleContent.getContentSPUDetail().getChosenContent() : null;
    }

    @Nullable
    public static String getBuyButtonTag(@Nullable SaleInfo saleInfo) {
        if (null == saleInfo) {
            return null;
        }
        SaleStatus saleStatus = SaleStatus.fromSaleInfo(saleInfo);
        String statusStr = saleStatus.getStatusStr();
        return statusStr.equals("购买") ? "buy_button"
                : statusStr.equals("即将开售") ? "notonsale_button" : "stopselling_button";
    }

    /**
     * Opens the in-app browser route titled "FAQ" with the given url.
     */
    private void openFaq(String faqUrl, View view) {
        Router.getInstance().route(this, new RouteRequest.Builder()
                .url("/browser")
                .param("url", faqUrl)
                .param("title", "FAQ")
                .build());
    }

    public final void openPage(String eventName) {
        openPageAt(eventName, -1);
    }

    /**
     * Used before onActivityCreated, viewModel is null and the event is logged without detail. An
     * index of 0 or less adds no extra map; e.g. 3 adds {"index": "3"}.
     */
    public final void openPageAt(String eventName, int index) {
        ContentSPUViewModel viewModel = this.viewModel;
        SaleContent content = null == viewModel ? null : viewModel.getSaleContent(true).getValue();
        ContentSPUDetail contentSPUDetail = null == content ? null : content.getContentSPUDetail();
        EventRegistry.logShow(eventName, fullSaleGuide, contentSPUDetail, getActivity(),
                index <= 0 ? null : Collections.singletonMap("index", String.valueOf(index)), bizName);
    }

    public void openSubPage(String eventName) {
        openSubPageAt(eventName, -1);
    }


    public void openSubPageAt(String eventName, int index) {
        ContentSPUViewModel viewModel = this.viewModel;
        SaleContent content = null == viewModel ? null : viewModel.getSaleContent(true).getValue();
        ContentSPUDetail contentSPUDetail = null == content ? null : content.getContentSPUDetail();
        EventRegistry.logClick(eventName, fullSaleGuide, contentSPUDetail, getActivity(),
                index <= 0 ? null : Collections.singletonMap("index", String.valueOf(index)), bizName);
    }

    /**
     * Every path ends in goToPay: when the product cannot choose a teacher, when it has neither a
     * selected nor a default teacher, or after the selection request. A failed request clears the
     * selected teacher before paying. The progress dialog shown here is dismissed in onFinish.
     */
    public void chooseTeacher(SaleContent saleContent, Product product) {
        if (!product.isCanChooseTeacher()) {
            goToPay(saleContent, product);
            return;
        }

        SelectTeacher selectTeacher = product.getSelectedTeacher() != null ?
                product.getSelectedTeacher() : product.getDefaultTeacher();
        if (selectTeacher == null) {
            goToPay(saleContent, product);
            return;
        }

        getDialogManager().showProgress(getActivity(), "");
        SelectRequest selectRequest = new SelectRequest(product.getProductId(), product.getContentType(),
                selectTeacher.getTeacherId(), AccountManager.getInstance().getUserId());
        SalesViews.getSalesViewService().chooseTeachers(selectRequest)
                .subscribe(new ApiObserverNew<BaseRsp<SelectTeacherResult>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        product.setSelectedTeacher(null);
                        goToPay(saleContent, product);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getDialogManager().dismissProgress();
                    }

                    @Override
                    public void onSuccess(BaseRsp<SelectTeacherResult> baseRsp) {
                        product.setSelectedTeacher(baseRsp.getData());
                        goToPay(saleContent, product);
                    }
                });
    }

    public final void bindBuyButton(final GuideCenter.SaleCenter saleCenter, SaleInfo saleInfo, @Nullable SaleEarnest saleEarnest) {
        // Status 2 marks the button selected. Statuses 0, 2, 1 and -1 leave it enabled and any
        // other status disables it. 1 and -1 get the gray background, all others the saved
        // default. The click listener is replaced on every bind.
        SaleStatus saleStatus = SaleStatus.fromSaleInfoAndEarnest(saleInfo, saleEarnest);
        binding.buy.setText(saleStatus.getStatusStr());
        int status = saleStatus.getStatus();
        binding.buy.setSelected(status == 2);
        binding.buy.setEnabled(status == 0 || status == 2
                || status == 1
                || status == -1);
        if (status == 1 || status == -1) {
            binding.buy.setBackgroundResource(DrawableRes2.sales_buy_button_gray_bg);
        } else {
            binding.buy.setBackground(buyDefaultBackground);
        }
        binding.buy.setOnClickListener(view -> onBuyButtonClick(saleCenter, view));
    }

    /**
     * Falls back to the guide's sale center when the content has no sale info, and returns without
     * binding when neither exists. Runs on every content change and from the one-second loop, so
     * each step must tolerate repeating.
     */
    public final void bindContentView(@Nullable SaleContent saleContent, final GuideCenter.SaleCenter saleCenter) {
        SaleInfo saleInfo = (saleContent != null && saleContent.getSaleInfo() != null)
                ? saleContent.getSaleInfo() : saleCenter;
        if (saleInfo == null) {
            return;
        }
        ContentSPUDetail contentSPUDetail = saleContent == null ? null : saleContent.getContentSPUDetail();
        SaleEarnest saleEarnest = saleContent == null ? null : saleContent.saleEarnest;
        binding.price.setText(SaleStatus.getPriceText(contentSPUDetail, saleCenter));
        if (TextUtils.isEmpty(saleInfo.getPromotionSlogan())) {
            binding.promotionSlogan.setVisibility(View.GONE);
        } else {
            binding.promotionSlogan.setVisibility(View.VISIBLE);
            binding.promotionSlogan.setText(saleInfo.getPromotionSlogan());
        }
        // Earnest status text wins; only when bindStatusText returns false is the regular sale
        // text shown.
        if (!SaleEarnestUtils.INSTANCE.bindStatusText(binding.saleInfo, saleContent, "\n")) {
            SpannableStringBuilder ssb = SaleStatus.buildSaleText(saleInfo, "\n");
            binding.saleInfo.setText(ssb);
        }
        bindBuyButton(saleCenter, saleInfo, saleEarnest);
        String helpUrl = faqUrl;
        if (fullSaleGuide != null && !TextUtils.isEmpty(fullSaleGuide.getSaleFAQUrl())) {
            helpUrl = fullSaleGuide.getSaleFAQUrl();
        }
        View.OnClickListener onClickKefu = KefuHelper.createKefuListener(getPageActivity(), simpleSaleGuide.getId(),
                contentSPUDetail, saleCenter);
        final String finalHelpUrl = helpUrl;
        View.OnClickListener onClickFaq = v -> ContentSPUFragment.this.openFaq(finalHelpUrl, v);

        // With both FAQ and kefu, only the combined help entry shows; with one, only that button
        // shows; with neither, none show. Kefu counts only when a listener exists and the status
        // is not -1.
        boolean hasFaq = CollectionUtils2.isNotEmpty(helpUrl);
        boolean hasKefu = onClickKefu != null && saleInfo.getStatus() != -1;
        ViewKt.setVisible(binding.helpEntry, hasFaq && hasKefu);
        ViewKt.setVisible(binding.faq, hasFaq && !hasKefu);
        ViewKt.setVisible(binding.kefu, !hasFaq && hasKefu);
        binding.kefu.setOnClickListener(onClickKefu);
        binding.helpKefu.setOnClickListener(onClickKefu);
        binding.faq.setOnClickListener(onClickFaq);
        binding.helpFaq.setOnClickListener(onClickFaq);
        // Removing first keeps the per-second rebind from registering the scroll listener twice.
        if (hasFaq && hasKefu) {
            binding.recyclerView.removeOnScrollListener(scrollListener);
            binding.recyclerView.addOnScrollListener(scrollListener);
        }
        // The earnest view is bound only when the host is a BaseActivity.
        if (getPageActivity() instanceof BaseActivity) {
            SaleEarnestUtils.INSTANCE.bindEarnestView((BaseActivity) getPageActivity(), earnestBinding, saleEarnest);
        }
    }

    public View.OnClickListener createBuyClickListener(final GuideCenter.SaleCenter saleCenter) {
        return v -> showFilterDialog(saleCenter, v);
    }

    public void loadSaleContent() {
        viewModel.load(simpleSaleGuide);
    }

    public ContentSPUViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Falls back to "/sale/center/pay" when payUrl is empty, and needs a non-null detail. Earnest
     * orders skip the price and product params and start for a result that refreshes the content.
     * Other orders go through Router with request code 1129, which onActivityResult turns into a
     * success toast on RESULT_OK.
     */
    public void goToPay(SaleContent saleContent, Product product) {
        String finalPayUrl = !TextUtils.isEmpty(payUrl) ? payUrl : "/sale/center/pay";

        ContentSPUDetail contentSPUDetail = saleContent.getContentSPUDetail();
        RouteRequest.Builder requestBuilder = new RouteRequest.Builder()
                .requestCode(1129)
                .param("source", SaleCenterStatisticsUtil.getSource(getActivity()))
                .param("serviceOptions", Customer.mergeServiceOptions(contentSPUDetail.getCustomer()))
                .param("itemQuantityByUser", saleContent.itemQuantityByUser)
                .url(finalPayUrl);
        boolean isEarnest = SaleEarnestUtils.INSTANCE.putEarnestPayload(requestBuilder, saleContent);
        if (!isEarnest) {
            if (contentSPUDetail.getCustomer() != null) {
                requestBuilder.param("lectureAndServiceTotalPrice", contentSPUDetail.getCustomer().getPayPrice());
            }
            requestBuilder.param("productInfo", product);
        }
        if (isEarnest) {
            new PageNavigator(this).startForResult(getPageActivity(), requestBuilder.build(),
                    result -> onPayResult(saleContent, result));
        } else {
            Router.getInstance().route(this, requestBuilder.build());
        }

    }

    /**
     * Refreshes the content on any result code, cancels included.
     */
    private void onPayResult(SaleContent saleContent, ActivityResult activityResult) {
        viewModel.refreshSaleContent(saleContent);
    }

    /**
     * Without a chosen product, shows a hint and opens nothing. The current teacher id is the
     * selected, else default, teacher's, or 0 when neither exists.
     */
    public void openTeacherSelect(String from) {
        final Product product = findChosenProduct();
        if (product == null) {
            ToastUtils.showShort("选择班型后，系统将为您精选小班老师");
            return;
        }
        SelectTeacher selectTeacher = product.getSelectedTeacher() != null ?
                product.getSelectedTeacher() : product.getDefaultTeacher();
        Router.getInstance().route(this, new RouteRequest.Builder()
                .url("/sales/group/selectTeacher")
                .param("kePrefix", kePrefix)
                .param("contentId", product.getProductId())
                .param("contentType", product.getContentType())
                .param("currSelectTeacherId", selectTeacher != null ? selectTeacher.getTeacherId() : 0)
                .param("contentTitle", product.getTitle())
                .param("from", from)
                .requestCode(1997)
                .build());
    }

    /**
     * Order matters: Router.inject must fill the arguments before loadSaleContent reads
     * simpleSaleGuide, and viewModel must exist before observers attach. With no activity, it
     * returns and leaves everything unset.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        earnestBinding = PayEarnestViewBinding.bind(binding.getRoot());
        buyDefaultBackground = binding.buy.getBackground();
        titleBar = new ViewHolderHelper(binding.getRoot());
        ViewKt.setVisible(binding.hintGroup, SalesUiUtils.isHintVisible(true));
        binding.navBarBack.setOnClickListener(view -> onBackClick(activity, view));
        OrientationUtils.adapt(binding.navBarContainer);
        Router.getInstance().inject(getArguments(), this);
        viewModel = new ViewModelProvider(this).get(ContentSPUViewModel.class);

        viewModel.getDescription().observe(getViewLifecycleOwner(), description -> bindDescription(activity, description));
        loadSaleContent();

        // Acts once: it removes itself on the first guide. It then subscribes to content, starts
        // the rebind loop, posts the first buy-button log, and logs a page view with no detail.
        Observer<FullGuideCenter.SaleGuide> saleGuideObserver = new Observer<FullGuideCenter.SaleGuide>() {
            @Override
            public void onChanged(final FullGuideCenter.SaleGuide saleGuide) {
                viewModel.getSaleGuide().removeObserver(this);
                ContentSPUFragment.this.fullSaleGuide = saleGuide;
                ContentSPUFragment.this.saleInfo = saleGuide.getSaleCenter();
                viewModel.getSaleContent(true).observe(ContentSPUFragment.this.getViewLifecycleOwner(),
                        content -> onSaleContent(saleGuide, content));
                // Rebinds the bottom bar every second until the fragment is detached
                binding.saleInfo.post(new Runnable() {
                    @Override
                    public void run() {
                        // The loop stops only when isDetached returns true, because no further
                        // post is made after that. A null content value still binds from the
                        // guide's sale center.
                        if (isDetached()) {
                            return;
                        }
                        SaleContent sc = viewModel.getSaleContent(true).getValue();
                        bindContentView(sc, saleGuide.getSaleCenter());
                        binding.saleInfo.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
                    }
                });
                binding.saleInfo.post(() -> logBuyButton(saleGuide));
                EventRegistry.logPageView(saleGuide.getSaleCenter(), null, getPageActivity(),
                        ContentSPUFragment.this.bizName);
            }

            // The bottom bar is always bound against the guide's sale center, while saleInfo, and
            // so the logged button tag, follow the user's chosen content. The detail is
            // dereferenced without a null check.
            private void onSaleContent(final FullGuideCenter.SaleGuide saleGuide, SaleContent saleContent) {
                ContentSPUDetail contentSPUDetail = saleContent.getContentSPUDetail();
                SaleInfo saleCenter;
                if (contentSPUDetail.isHasUserChosenContent()
                        && contentSPUDetail.getChosenContent() != null) {
                    saleCenter = contentSPUDetail.getChosenContent();
                } else {
                    saleCenter = saleGuide.getSaleCenter();
                }
                saleInfo = saleCenter;
                ContentSPUFragment.this.bindContentView(saleContent, saleGuide.getSaleCenter());
                EventRegistry.logPageView(saleGuide.getSaleCenter(), contentSPUDetail, ContentSPUFragment.this.getActivity(),
                        ContentSPUFragment.this.bizName);
                ContentSPUFragment.this.openPage(getBuyButtonTag(saleInfo));
            }

            // Logs the tag from the guide's own sale center before any content choice is
            // reflected.
            private void logBuyButton(FullGuideCenter.SaleGuide saleGuide) {
                ContentSPUFragment.this.openPage(getBuyButtonTag(saleGuide.getSaleCenter()));
            }
        };
        viewModel.getSaleGuide().observe(getViewLifecycleOwner(), saleGuideObserver);

        SalesViewEffects.attachPressEffect(binding.faq);
        SalesViewEffects.attachPressEffect(binding.kefu);
    }

    /**
     * Finishes the host activity; the view is not used.
     */
    public static void onBackClick(FragmentActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (viewModel.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == 1129) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.showShort("购买成功");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && binding != null) {
            SalesElementUtils.pauseVideos(binding.recyclerView);
        }
    }
}
