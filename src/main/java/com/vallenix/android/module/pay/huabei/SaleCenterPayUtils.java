/*
 * Binds the sale-center pay page's product sections (service option chips, use info, and the
 * earnest and final payment status) and turns service options into order request items. The
 * earnest countdown is a one-second RxJava interval. Its stop action is kept in a static weak map
 * keyed by the tips view, so binding the same view again stops the earlier timer before deciding
 * whether to start a new one. Each timer also stops when its lifecycle owner is destroyed.
 */
package com.vallenix.android.module.pay.huabei;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.salecenter.data.Customer.CustomerServiceOption;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload;
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload.EarnestOrderSummary;
import com.vallenix.android.module.pay.orderlist.EarnestOrderUtils;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.CollectionUtils2;
import io.reactivex.disposables.Disposable;
import unnamed.IdRes2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListUtils2;
import unnamed.MoneyFormat;
import io.reactivex.Observable;
import unnamed.PayLayouts;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ViewHolderHelper;

public class SaleCenterPayUtils {
    /**
     * Weak keys let entries disappear with their views; each value disposes its timer and
     * unregisters its lifecycle observer.
     */
    private static final Map<View, Runnable> EARNEST_TIMER_STOPS = new WeakHashMap<>();

    private static void stopEarnestTimer(View tipsView) {
        // The entry is removed before it runs, so each stop action runs at most once; a view with
        // no entry is a no-op.
        Runnable stop = EARNEST_TIMER_STOPS.remove(tipsView);
        if (stop != null) {
            stop.run();
        }
    }

    public static View createServiceOptionView(ViewGroup parent, CustomerServiceOption customerServiceOption, boolean showDot) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent for layout params but not attached; the caller adds it.
        View itemView = layoutInflater.inflate(PayLayouts.pay_service_option_item, parent, false);
        View serviceIconView = itemView.findViewById(IdRes2.service_icon);
        TextView serviceTitleView = itemView.findViewById(IdRes2.service_title);

        // showDot hides the icon; bindServiceOptions passes true only when the list has exactly
        // one entry.
        if (showDot) {
            serviceIconView.setVisibility(View.GONE);
        } else {
            serviceIconView.setVisibility(View.VISIBLE);
        }
        serviceTitleView.setText(customerServiceOption.getTitle());

        return itemView;
    }

    public static void updateEarnestTips(ViewHolderHelper content,
                                           long endTime,
                                           Long aLong) throws Exception {
        // Remaining time is recomputed from the wall clock on every tick instead of being counted
        // down.
        content.setText(
                IdRes2.earnest_tips,
                "距离付尾款结束还剩" + EarnestOrderPayload.formatLeftTime(endTime - System.currentTimeMillis())
        );
    }


    public static void bindEarnestStatus(final ViewHolderHelper content,
                                     final EarnestOrderPayload earnestPayload,
                                     final LifecycleOwner lifecycleOwner) {
        String earnestPayLabel = "定金";
        String finalPayLabel = "尾款";
        // The page builds a new helper on each render, so the running timer is found by its view.
        final View tipsView = content.findView(IdRes2.earnest_tips);
        // The earlier timer for this view is stopped first, so repeated renders do not leave two
        // timers writing the same text.
        stopEarnestTimer(tipsView);
        // No payload means the earnest views are hidden and the regular price is shown.
        if (earnestPayload == null) {
            content.setVisible(IdRes2.earnest_order_stat_container, false)
                    .setVisible(IdRes2.earnest_tips, false)
                    .setVisible(IdRes2.pay_product_money, true);
            return;
        }

        EarnestOrderSummary userEarnest = earnestPayload.getUserEarnest();

        long finalPayEndTime = userEarnest.getEarnestRule().getFinalPayEndTime();
        int earnestStatus = userEarnest.getEarnestStatus();
        int finalPayStatus = userEarnest.getFinalPayStatus();
        // earnestPaid needs status 2 and a current time before the earnest end time; finalPaid
        // needs a final pay status of 2.
        boolean earnestPaid = (earnestStatus == 2)
                && System.currentTimeMillis() < userEarnest.getEarnestRule().getEarnestEndTime();
        boolean finalPaid = (finalPayStatus == 2);
        String tips = "距离付尾款结束还剩" + EarnestOrderPayload.formatLeftTime(finalPayEndTime - System.currentTimeMillis());

        // The countdown runs only when earnestPaid is false and less than one day (86,400,000 ms)
        // remains, which includes an end time already passed. For example, 3 hours left starts the
        // timer, while 2 days left shows the text computed once.
        if (earnestPaid) {
            tips = "尾款可叠加优惠券使用";
        } else if (finalPayEndTime - System.currentTimeMillis() < TimeUnit.DAYS.toMillis(1)) {
            // 不足一天时每秒刷新倒计时，页面销毁时停止
            final Disposable disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> updateEarnestTips(content, finalPayEndTime, aLong));
            // On destroy the timer is disposed and the map entry dropped, so a destroyed page
            // keeps no timer.
            final DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    EARNEST_TIMER_STOPS.remove(tipsView);
                }
            };
            lifecycleOwner.getLifecycle().addObserver(observer);
            // Stop action used by the next bind on this view: it disposes the timer and removes
            // the lifecycle observer.
            EARNEST_TIMER_STOPS.put(tipsView, () -> {
                disposable.dispose();
                lifecycleOwner.getLifecycle().removeObserver(observer);
            });
        }

        // The earnest views replace the regular price, and renderEarnestStatus gets both amounts
        // with a ¥ prefix.
        content.setVisible(IdRes2.earnest_order_stat_container, true)
                .setVisible(IdRes2.earnest_tips, true)
                .setVisible(IdRes2.pay_product_money, false)
                .setText(IdRes2.earnest_tips, tips);
        EarnestOrderUtils.renderEarnestStatus(content,
                earnestPaid,
                finalPaid,
                earnestPayLabel,
                finalPayLabel,
                String.format("¥%s", MoneyFormat.format(earnestPayload.getEarnestPayFee())),
                String.format("¥%s", MoneyFormat.format(userEarnest.getFinalPayPrice())));
    }

    public static void bindServiceOptions(FbFlowLayout flServiceOptions, List<CustomerServiceOption> serviceOptions) {
        // A missing layout skips binding; a list that ListUtils2 finds empty hides the layout.
        if (flServiceOptions == null) {
            return;
        }
        if (ListUtils2.isEmpty(serviceOptions)) {
            flServiceOptions.setVisibility(View.GONE);
        } else {
            // Old chips are cleared so a repeated bind does not stack duplicates.
            flServiceOptions.removeAllViews();
            for (CustomerServiceOption customerServiceOption : serviceOptions) {
                if (TextUtils.isEmpty(customerServiceOption.getTitle())) {
                    continue;
                }
                // showDot uses the full list size, blank titles included. For example, one titled
                // option and one blank option give size 2, so the single visible chip keeps its
                // icon.
                View serviceOptionView = createServiceOptionView(flServiceOptions, customerServiceOption, serviceOptions.size() == 1);
                flServiceOptions.addView(serviceOptionView);
            }
            flServiceOptions.setVisibility(View.VISIBLE);
        }
    }

    /**
     *  使用信息展示
     */
    public static void bindUseInfo(ViewHolderHelper content, Product.UseInfo useInfo) {
        // Null use info hides the whole section.
        if (useInfo == null) {
            content.setVisibility(IdRes2.use_info, View.GONE);
            return;
        }
        content.setVisibility(IdRes2.use_info, View.VISIBLE);
        content.setText(IdRes2.time_limit, useInfo.getServiceLife())
                .setText(IdRes2.use_period, useInfo.getUsePeriod())
                .setText(IdRes2.applicable_area, useInfo.getApplicableArea())
                .setText(IdRes2.use_hint, useInfo.getUseHint())
                .setVisible(IdRes2.service_life_wrapper, CollectionUtils2.isNotEmpty(useInfo.getServiceLife()))
                .setVisible(IdRes2.use_period_wrapper, CollectionUtils2.isNotEmpty(useInfo.getUsePeriod()))
                .setVisible(IdRes2.applicable_area_wrapper, CollectionUtils2.isNotEmpty(useInfo.getApplicableArea()))
                .setVisible(IdRes2.use_hint_wrapper, CollectionUtils2.isNotEmpty(useInfo.getUseHint()));
    }

    public static List<RequestOrder.Item> buildRequestItems(List<CustomerServiceOption> serviceOptions) {
        if (ListUtils2.isEmpty(serviceOptions)) {
            // Null, not an empty list, is returned when there are no options.
            return null;
        }
        List<RequestOrder.Item> requestItems = new ArrayList<>();
        for (CustomerServiceOption serviceOption : serviceOptions) {
            // One item per option in list order, typed and identified by its order content, with
            // the quantity fixed at 1.
            RequestOrder.Item item = new RequestOrder.Item();
            item.setContentType(serviceOption.getOrderContent().getContentType());
            item.setProductId(serviceOption.getOrderContent().getContentId());
            item.setQuantity(1);
            requestItems.add(item);
        }
        return requestItems;
    }
}
