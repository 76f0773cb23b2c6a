/*
 * Shows the label (spec) chooser for a sale content and drives buying from it. observeAndShow
 * shows the dialog, then observes the view model's description, its sale-content list, the current
 * sale content and the invite config. Each sale-content change calls bindSaleContent, which fills
 * the title, price, sale text, buy button, quantity control and labels adapter. Label choices go
 * back to the view model through a callback, and a buy click runs tryBuy's checks in order. Back
 * or close starts a hide animation that closes the dialog when it ends, and reports how many label
 * groups were chosen.
 */
package com.vallenix.android.business.salecenter.filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.databinding.PayItemQuantityBinding;
import com.vallenix.android.business.pay.databinding.SalesLabelsLayoutBinding;
import com.vallenix.android.business.salecenter.AgreementUtils;
import com.vallenix.android.business.salecenter.ContentSPUViewModel;
import com.vallenix.android.business.salecenter.SaleEarnestUtils;
import com.vallenix.android.business.salecenter.SaleStatus;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SaleInfo;
import com.vallenix.android.business.salecenter.data.SalesViewDescription;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.huabei.view.gift.ProductItemQuantityRender;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AgreementConfigs;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;
import unnamed.DensityUtils;
import unnamed.DrawableRes2;
import unnamed.IdRes2;
import unnamed.InviteConfigState;
import unnamed.LabelChooseCallback;
import unnamed.SaleCenterService;
import unnamed.SaleLabelsAdapter;
import unnamed.ScreenUtils;
import unnamed.ResourceStyles;
import unnamed.TransitionInterpolator;

/**
 * 选择页
 */
public class SaleLabelsDialog extends BaseDialog {

    public final FbActivity activity;
    public final ContentSPUViewModel contentViewModel;
    public final Consumer<SaleContent> contentConsumer;
    public final Consumer<Void> dismissConsumer;
    /**
     * Null until the dialog is created, which is why observeAndShow checks it after show().
     */
    protected @ViewBinding
    SalesLabelsLayoutBinding binding;
    /**
     * When set, and the chosen content has user product info, the buy button gets the paid style
     * with the text "查看详情".
     */
    public boolean orderPaid;
    /**
     * Written by the description observer; together with a buyable status it turns the buy button
     * into a confirm that only dismisses.
     */
    public boolean sameDescription;

    /**
     * Created on the first bind and reused by later binds while it stays on the labels
     * RecyclerView.
     */
    public SaleLabelsAdapter adapter;
    public final String courseType;
    public SaleLabelsDialog(@NonNull FbActivity activity,
                            DialogManager dialogManager,
                            ContentSPUViewModel contentViewModel,
                            String courseType,
                            Consumer<SaleContent> contentConsumer,
                            Consumer<Void> dismissConsumer) {
        super(activity, dialogManager, null, ResourceStyles.Fb_Dialog);
        this.contentViewModel = contentViewModel;
        this.activity = activity;
        this.courseType = courseType;
        this.contentConsumer = contentConsumer;

        this.dismissConsumer = dismissConsumer;
    }

    /**
     * Stops at the first chosen label; an empty group gives FALSE.
     */
    public static Boolean hasChosenLabel(SPULabelGroup o) {
        for (SPULabel label : o.getLabelValues()) {
            if (label.isChosen()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Checks groups in order and toasts "请选择" plus the title of the first group with no chosen
     * label, then stops; e.g. groups [A chosen, B none] toast for B. With no groups, chosen stays
     * false and nothing is shown.
     */
    public static void checkLabelsChosen(ContentSPUDetail details) {
        boolean chosen = false;
        for (int i = 0; i < details.getLabels().size(); i++) {
            SPULabelGroup labelGroup = details.getLabels().get(i);
            chosen = false;
            for (SPULabel rb : labelGroup.getLabelValues()) {
                if (rb.isChosen()) {
                    chosen = true;
                    break;
                }
            }
            if (!chosen) {
                ToastUtils.showShort("请选择" + labelGroup.getLabelTitle());
                return;
            }
        }
        // 配置变化时
        if (chosen) {
            ToastUtils.showShort("课程选项发生变化，请您重新选择");
        }
    }


    private void showLabels() {
        setLabelsVisible(true);
    }

    /**
     * Checks run in a fixed order: agreement, earnest handling, buyable status, same-and-buyable
     * confirm, chosen content. Only when all pass does the content go to contentConsumer.
     */
    private void tryBuy(SaleContent saleContent,
                        SaleStatus saleStatus,
                        boolean sameAndBuyable,
                        ContentSPUDetail spuDetail, View ignoreUnusedParameter) {
        // Only a visible agreement must be checked; onInviteConfigStateChanged hides it once the
        // agreement is signed.
        if (this.binding.defaultAgreement.getVisibility() == View.VISIBLE && !this.binding.defaultAgreement.isAgreementChecked()) {
            ToastUtils.showShort("请先确认购课协议");
            return;
        }
        // If the earnest helper takes the click, no later check runs.
        if (SaleEarnestUtils.INSTANCE.handleEarnestAction(saleContent, activity, this, contentViewModel)) {
            return;
        }
        if (!saleStatus.isBuyable()) {
            ToastUtils.showShort(saleStatus.getStatusStr());
            return;
        }
        if (sameAndBuyable) {
            dismiss();
            return;
        }
        if (!spuDetail.isHasUserChosenContent()) {
            checkLabelsChosen(spuDetail);
            return;
        }
        this.contentConsumer.accept(saleContent);
    }

    /**
     * Hides the choosing indicator and rebinds with the latest sale guide; the callback routes
     * closing to dismissConsumer and label or content choices to the view model.
     */
    private void onSaleContentChanged(List<SaleContent> saleContents, SaleCenterService saleCenterService, SaleContent content) {
        binding.spuChoosing.setVisibility(View.INVISIBLE);
        bindSaleContent(
                contentViewModel.getSaleGuide().getValue(),
                saleContents,
                content,
                saleCenterService, new LabelChooseCallback() {
                    @Override
                    public void onClose() {
                        if (dismissConsumer != null) {
                            dismissConsumer.accept(null);
                        }
                    }

                    @Override
                    public void onLabelsChosen(Collection<SPULabel> selectedLabels, boolean isChosen) {
                        // Shows the indicator and clears the buy listener, so the old content
                        // cannot be bought until the next bind sets a new listener.
                        binding.spuChoosing.setVisibility(View.VISIBLE);
                        binding.buy.setOnClickListener(null);
                        contentViewModel.chooseLabels(selectedLabels, isChosen);
                    }

                    @Override
                    public void onContentSelected(SaleContent selectContent) {
                        contentViewModel.selectContent(selectContent);
                    }
                });
    }

    /**
     * Every saleContents emission registers a new observer and removes the previous one. The
     * reference keeps only the latest one, and onDialogDismiss removes that one.
     */
    private void observeSaleContent(SaleCenterService saleCenterService, AtomicReference<Observer<SaleContent>> contentObserver, LiveData<SaleContent> saleContentLiveData, LifecycleOwner owner, List<SaleContent> saleContents) {
        // Captures this emission's saleContents, so rebinding uses the list from the latest
        // emission.
        Observer<SaleContent> contentObserver1 = saleContent -> {
            onSaleContentChanged(saleContents, saleCenterService, saleContent);
        };
        Observer<SaleContent> previousObserver = contentObserver.getAndSet(contentObserver1);
        if (previousObserver != null) {
            saleContentLiveData.removeObserver(previousObserver);
        }
        // LiveData hands an observer its latest value once the owner is active, so the bind runs
        // without waiting for a new sale content.
        saleContentLiveData.observe(owner, contentObserver1);
    }

    /**
     * tryBuy's agreement check depends on the visibility set here.
     */
    private void onInviteConfigStateChanged(InviteConfigState inviteConfigState) {
        if (AgreementUtils.isAgreementSigned(inviteConfigState)) {
            binding.defaultAgreement.setVisibility(View.GONE);
        } else {
            binding.defaultAgreement.setVisibility(View.VISIBLE);
            binding.defaultAgreement.setAgreementText(AgreementConfigs.PURCHASE);
        }
    }

    private void onDialogDismiss(LiveData<SaleContent> saleContentLiveData,
                                 AtomicReference<Observer<SaleContent>> contentObserver,
                                 Observer<SalesViewDescription> descriptionObserver,
                                 DialogInterface dialog) {
        // The reference holds only the latest content observer, which is the one to remove.
        saleContentLiveData.removeObserver(contentObserver.get());
        contentViewModel.getDescription().removeObserver(descriptionObserver);
    }

    /**
     * Sets the container to the opposite state first, then records the change inside a delayed
     * transition, so a slide plus fade over 300 ms always plays even if the container was already
     * in the target state.
     */
    public void setLabelsVisible(boolean visible) {
        binding.labelsContainer.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        TransitionSet set = new TransitionSet();
        Transition slide = new Slide(Gravity.BOTTOM).setDuration(300).setInterpolator(new TransitionInterpolator());
        set.addTransition(slide);
        Transition fade = new Fade(visible ? Fade.IN : Fade.OUT).setDuration(300).setInterpolator(new TransitionInterpolator());
        set.addTransition(fade);
        // Only when hiding: the end callback closes the dialog through the base back handling. It calls
        // super because this class's onBackPressed would start the hide again. It does nothing if
        // the activity is destroyed or the dialog is no longer showing.
        if (!visible) {
            set.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionCancel(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionPause(@NonNull Transition transition) {
                }

                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    if (activity != null && !activity.isDestroyed()) {
                        if (!isShowing()) {
                            return;
                        }
                        SaleLabelsDialog.super.onBackPressed();
                    }
                }

                @Override
                public void onTransitionResume(@NonNull Transition transition) {
                }
            });
        }
        TransitionManager.beginDelayedTransition(binding.getRoot(), set);
        binding.labelsContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 关闭弹窗时上报规格的选择情况
     */
    public final void reportDismiss() {
        String labelType = "product_labels_zero";
        SaleContent content = contentViewModel.getSaleContent(true).getValue();
        ContentSPUDetail details = content == null ? null : content.getContentSPUDetail();
        if (details != null && !CollectionUtils2.isEmpty(details.getLabels())) {
            int count = 0;
            for (SPULabelGroup labelGroup : details.getLabels()) {
                if (hasChosenLabel(labelGroup)) {
                    count++;
                }
            }
            if (count == 0) {
                labelType = "product_labels_zero";
            } else if (details.getLabels().size() <= count) {
                labelType = "product_labels_all";
            } else {
                labelType = "product_labels_half";
            }
        }
        com.vallenix.android.business.salecenter.SaleCenterReporter.reportLabels(labelType, contentViewModel.getSaleGuide().getValue(), details, activity, null, courseType);

    }

    /**
     * Only starts the hide; the dialog closes when the transition ends. The report is sent right
     * away.
     */
    @Override
    public void onBackPressed() {
        setLabelsVisible(false);
        reportDismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps on the root and the close button both take the back path, so they animate and
        // report too.
        binding.getRoot().setOnClickListener(v -> onBackClick(v));
        binding.close.setOnClickListener(v -> onCloseClick(v));

        ConstraintLayout layout = binding.labelsContainer;
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        // Caps the labels list at three quarters of the screen height minus 150 dp; e.g. a 2400 px
        // screen at density 3 gives 1800 - 450 = 1350 px.
        set.constrainMaxHeight(IdRes2.labels, ScreenUtils.getScreenHeight() * 3 / 4 - DensityUtils.dp2px(150.0F));
        set.applyTo(layout);
    }

    /**
     * Reads sale info through SaleContent, so the chosen content's values win when it exists. The
     * buy listener is rebound on every call, so clicks always use this content and status.
     */
    public void bindSaleContent(FullGuideCenter.SaleGuide saleGuide, List<SaleContent> saleContents,
                                SaleContent saleContent,
                                SaleCenterService saleCenterService,
                                LabelChooseCallback chooseCallback) {
        ContentSPUDetail spuDetail = saleContent.getContentSPUDetail();
        SaleInfo saleInfo = saleContent.getSaleInfo();
        SaleStatus saleStatus = SaleStatus.fromSaleInfoAndEarnest(saleInfo, saleContent.saleEarnest);
        CharSequence priceDescription = SaleStatus.getPriceText(spuDetail, null);
        boolean sameAndBuyable = sameDescription && saleStatus.isBuyable();
        String title = saleGuide.getSaleCenter().getTitle();

        // Only "shuati" keeps the sale center title; other types show the chosen content's title,
        // or the SPU title when nothing is chosen.
        if (!TextUtils.equals(courseType, "shuati")) {
            if (spuDetail.isHasUserChosenContent() && spuDetail.getChosenContent() != null) {
                title = spuDetail.getChosenContent().getTitle();
            } else {
                title = spuDetail.getTitle();
            }
        }
        binding.title.setText(title);
        binding.price.setText(priceDescription);
        binding.promotionSlogan.setText(saleInfo.getPromotionSlogan());
        binding.promotionSlogan.setVisibility(TextUtils.isEmpty(saleInfo.getPromotionSlogan()) ? View.GONE : View.VISIBLE);
        SaleEarnestUtils saleEarnestUtils = SaleEarnestUtils.INSTANCE;
        // The earnest helper fills the sale text when it applies; otherwise the plain sale text is
        // built.
        if (!saleEarnestUtils.bindStatusText(binding.saleInfo, saleContent, " ")) {
            SpannableStringBuilder saleText = SaleStatus.buildSaleText(saleInfo, " ");
            binding.saleInfo.setText(saleText);
        }
        binding.buy.setOnClickListener(v -> onBuyClick(saleContent, saleStatus, sameAndBuyable, spuDetail, v));

        // If the earnest helper styled the button, its enabled state is left to the helper as
        // well.
        if (!saleEarnestUtils.bindBuyButton(binding.buy, saleContent)) {
            // The paid style applies only when orderPaid is set and a chosen content is present.
            if (orderPaid && spuDetail.getChosenContent() != null && spuDetail.getChosenContent().getUserProductInfo() != null) {
                binding.buy.setBackgroundResource(DrawableRes2.order_paid_btn_bg);
                binding.buy.setText("查看详情");
                binding.buy.setPadding(DensityUtils.dp2px(15.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(15.0F), DensityUtils.dp2px(12.0F));
                binding.buy.setTextColor(0xFFFF6D25);
            } else {
                binding.buy.setBackgroundResource(DrawableRes2.sales_buy_button_bg);
                binding.buy.setTextColor(0xFFFFFFFF);
                // "确认" when the same description is buyable; otherwise a simple or full status
                // text, as the service chooses.
                binding.buy.setText(sameAndBuyable ? "确认" : saleCenterService.useSimpleStatus() ? saleStatus.getSimplePayStatusStr() : saleStatus.getStatusStr());
            }
            binding.buy.setEnabled(saleStatus.isBuyable());
        }
        PayItemQuantityBinding quantityBinding = binding.payItemQuantity;
        // The control shows only for items that allow multiple quantities.
        quantityBinding.getRoot().setVisibility(saleInfo.orderMultiQuantity ? View.VISIBLE : View.GONE);
        // Each change stores the new quantity on the content and rebinds with this same callback,
        // so later changes keep updating itemQuantityByUser.
        ProductItemQuantityRender.Companion.bind2(quantityBinding, saleContent.itemQuantityByUser, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                saleContent.itemQuantityByUser = integer;
                ProductItemQuantityRender.Companion.bind2(quantityBinding, saleContent.itemQuantityByUser, this);
                return Unit.INSTANCE;
            }
        });
        RecyclerView labels = binding.labels;
        // A reused adapter only gets bindContent; the saleContents and callback passed on later
        // calls do not reach it.
        if (labels.getAdapter() instanceof SaleLabelsAdapter) {
            adapter = (SaleLabelsAdapter) labels.getAdapter();
        } else {
            adapter = new SaleLabelsAdapter(saleContents, saleCenterService, chooseCallback);
            labels.setAdapter(adapter);
            adapter.attachTo(labels);
        }
        adapter.bindContent(saleContent);
    }

    public void observeAndShow(SaleCenterService saleCenterService, LifecycleOwner owner) {
        // show() comes first because the binding is created then; if it is still null, nothing is
        // observed.
        show();
        if (binding == null) {
            return;
        }
        // Shows the choosing indicator and blocks buying until the first sale content is bound.
        binding.spuChoosing.setVisibility(View.VISIBLE);
        binding.buy.setOnClickListener(null);
        Observer<SalesViewDescription> descriptionObserver = new Observer<SalesViewDescription>() {
            // The first description becomes the baseline and is never replaced, so each later one
            // is compared with it.
            SalesViewDescription desc;

            @Override
            public void onChanged(SalesViewDescription o) {
                if (desc == null) {
                    desc = o;
                    return;
                }
                sameDescription = desc.checkSame(o);
            }
        };
        contentViewModel.getDescription().observe(owner, descriptionObserver);
        LiveData<SaleContent> saleContentLiveData = contentViewModel.getSaleContent(false);
        AtomicReference<Observer<SaleContent>> contentObserver = new AtomicReference<>();
        // Each new sale-content list swaps in a fresh content observer through observeSaleContent.
        contentViewModel.getSaleContents().observe(owner, (List<SaleContent> saleContents) -> observeSaleContent(saleCenterService, contentObserver, saleContentLiveData, owner, saleContents));
        saleCenterService.getConfigProvider().getInviteConfigState().observe(owner, inviteConfigState -> onInviteConfigStateChanged(inviteConfigState));
        // Dismissal removes the content and description observers registered here.
        setOnDismissListener(dialog -> onDialogDismiss(saleContentLiveData, contentObserver, descriptionObserver, dialog));
        // Posted so the show animation starts after the container has been laid out.
        binding.labelsContainer.post(this::showLabels);
    }

    private void onBackClick(View ignoreUnusedParameter) {
        onBackPressed();
    }

    private void onCloseClick(View ignoreUnusedParameter) {
        onBackPressed();
    }

    private void onBuyClick(SaleContent saleContent, SaleStatus saleStatus, boolean sameAndBuyable, ContentSPUDetail spuDetail, View ignoreUnusedParameter) {
        tryBuy(saleContent, saleStatus, sameAndBuyable, spuDetail, ignoreUnusedParameter);
    }
}
