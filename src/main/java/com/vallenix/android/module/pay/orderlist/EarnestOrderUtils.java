/*
 * Binds deposit-and-balance orders (where isEarnestOrder is true) into an order-list row and
 * cancels their balance orders. bindEarnestOrder shows the stat container and calls
 * bindEarnestStat, which works out active flags, labels and amounts and hands them to
 * renderEarnestStatus to draw the two-step timeline. bindEarnestOrder then picks one status case
 * to set the count label, fee and pay/cancel buttons. cancelFinalOrder runs on its own: it sends
 * the cancel request for the final order and, on success, updates the cached summary in place.
 * Every method is static and keeps no state beyond the UserOrder objects passed in.
 */
package com.vallenix.android.module.pay.orderlist;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.DensityUtils;
import unnamed.DotDrawable;
import unnamed.IdRes2;
import unnamed.MoneyFormat;
import unnamed.OrderApis;
import androidx.core.util.Consumer;
import unnamed.ViewHolderHelper;

public class EarnestOrderUtils {

    /**
     * 取消尾款单
     *
     * @param callback true 表示取消成功
     */
    public static boolean cancelFinalOrder(FbActivity activity, UserOrder userOrder, Consumer<Boolean> callback) {
        // Returns false with no side effects when there is no final order to cancel;
        // OrdersActivity.cancelOrder uses that false to fall back to cancelling the order itself.
        if (!userOrder.isEarnestOrder() || userOrder.getEarnestOrderPayload().getFinalOrderId() == null) {
            return false;
        }
        // The progress dialog is shown before the request and dismissed in onFinish below, so it
        // covers the whole request.
        activity.getDialogManager().showProgress(activity, "");
        EarnestOrderPayload earnestOrderPayload = userOrder.getEarnestOrderPayload();
        // The final order id is held as a string and must parse as a long before it can go to the
        // cancel API.
        OrderApis.getInstance().cancelOrder(Long.parseLong(earnestOrderPayload.getFinalOrderId()))
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(activity) {
                    @Override
                    public void onSuccess(BaseRsp<Boolean> aBoolean) {
                        // On success the local summary is changed in place instead of reloading:
                        // the final order id is cleared and the final pay status is set to 2, the
                        // value the binding code treats as balance pending.
                        earnestOrderPayload.getUserEarnest().setFinalOrderId("");
                        earnestOrderPayload.getUserEarnest().setFinalPayStatus(2);
                        // The callback is optional; OrdersActivity passes null and relies on the
                        // list's periodic redraw.
                        if (callback != null) {
                            callback.accept(true);
                        }
                    }

                    @Override
                    public void onFailed(Throwable error) {
                        // The base observer's error handling runs first, then the caller is told
                        // the cancel failed.
                        super.onFailed(error);
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.getDialogManager().dismissProgress();
                    }
                });
        // True only means the request was started; the actual outcome arrives later through the
        // callback.
        return true;
    }

    /**
     * Hides the stat container and returns false for ordinary orders, so a recycled row does not
     * keep showing earnest views; otherwise returns true.
     */
    public static boolean bindEarnestOrder(View itemView, @NonNull final UserOrder order) {
        ViewHolderHelper helper = new ViewHolderHelper(itemView);
        if (!order.isEarnestOrder()) {
            helper.setVisible(IdRes2.earnest_order_stat_container, false);
            return false;
        }
        EarnestOrderPayload payload = order.getEarnestOrderPayload();
        helper.setVisible(IdRes2.earnest_order_stat_container, true);

        // The timeline is drawn first; the branches below then set the row's status colour, count
        // label, fee and buttons.
        bindEarnestStat(itemView, order);
        EarnestOrderPayload.EarnestOrderSummary summary = payload.getUserEarnest();
        int earnestStatus = summary.getEarnestStatus();
        int finalStatus = summary.getFinalPayStatus();
        // A quantity of 3 gives "共3件 ", whose trailing space separates it from the fee when a
        // label prefix is added.
        String productCountStr = String.format("共%s件 ", order.getTotalQuantity());

        // Cases are tested in order on the summary's two statuses. A combination that matches
        // none, such as deposit status 3 with final status 0, leaves these views as they were
        // before this call.
        if (earnestStatus == 2) {
            // 定金待付款
            if (System.currentTimeMillis() > order.getExpiredTime()) {
                // 已过期
                helper.setText(IdRes2.status, order.getStatusStr())
                        .setTextColor(IdRes2.status, 0xFF8A9095).setVisibility(IdRes2.hint_content, View.GONE)
                        .setVisibility(IdRes2.cancel, View.GONE).setVisibility(IdRes2.logistics, View.GONE)
                        .setVisibility(IdRes2.pay, View.GONE).setText(IdRes2.product_count, "定金待付款：" + productCountStr);
            } else {
                // A deposit that is still payable shows the order's pay fee and both the pay and
                // cancel buttons.
                helper.setText(IdRes2.product_count, "定金待付款：" + productCountStr)
                        .setText(IdRes2.pay_fee, MoneyFormat.format(order.getPayFee()))
                        .setVisible(IdRes2.hint_content, true)
                        .setVisible(IdRes2.sign_icon, false)
                        .setVisible(IdRes2.sign_agreement, false)
                        .setVisible(IdRes2.pay, true).setVisible(IdRes2.cancel, true)
                        .setText(IdRes2.pay, "立即支付");
            }
        } else if (earnestStatus == 3 && finalStatus == 1) {
            // 定金已付款
            helper.setTextColor(IdRes2.status, 0xFFF8563D)
                    .setVisible(IdRes2.hint_content, false)
                    .setText(IdRes2.product_count, "定金实付款：" + productCountStr)
                    .setText(IdRes2.pay_fee, MoneyFormat.format(order.getPayFee()));
        } else if (earnestStatus == 3 && finalStatus == 2 && payload.getFinalOrderId() == null) {
            // 定金已付款，尾款订单未创建
            helper.setTextColor(IdRes2.status, 0xFFF8563D)
                    .setText(IdRes2.product_count, "待付尾款：" + productCountStr)
                    .setText(IdRes2.pay_fee, MoneyFormat.format(summary.getFinalPayPrice()))
                    .setVisible(IdRes2.cancel, false)
                    .setVisible(IdRes2.pay, true)
                    .setVisible(IdRes2.hint_content, true)
                    .setVisible(IdRes2.sign_icon, false)
                    .setVisible(IdRes2.sign_agreement, false)
                    .setText(IdRes2.count_down_status, order.getEarnestOrderPayload().getCountDownStatusStr(order.getExpiredTime()))
                    .setText(IdRes2.pay, "付尾款");
        } else if (earnestStatus == 3 && finalStatus == 2 && payload.getFinalOrderId() != null) {
            // 定金已付款，尾款订单已创建
            helper.setTextColor(IdRes2.status, 0xFFF8563D)
                    .setText(IdRes2.product_count, "待付尾款：" + productCountStr)
                    .setText(IdRes2.pay_fee, MoneyFormat.format(payload.getFinalPayFee()))
                    .setVisible(IdRes2.pay, true)
                    .setVisible(IdRes2.cancel, true)
                    .setVisible(IdRes2.hint_content, true)
                    .setVisible(IdRes2.sign_icon, false)
                    .setVisible(IdRes2.sign_agreement, false)
                    .setText(IdRes2.count_down_status, order.getEarnestOrderPayload().getCountDownStatusStr(order.getExpiredTime()))
                    .setText(IdRes2.pay, "立即支付");
        } else if (finalStatus == 3) {
            // 定金、尾款均已付款
            helper.setText(IdRes2.product_count, "总计实付款：" + productCountStr).setText(IdRes2.pay_fee, new SpanUtils().append("¥").setFontSize(11, true).append(MoneyFormat.format(payload.getTotalPayFee())).create());
        }
        // Returns true for every earnest order, whether or not a status branch matched.
        return true;
    }

    //定金进度时间轴
    public static void renderEarnestStatus(ViewHolderHelper helper, boolean earnestActive, boolean finalActive, String earnestOrderStatStr, String finalOrderStatStr, String earnestOrderMoneyStr, String finalOrderMoneyStr) {
        // The dot separator is grey when neither step is active and light orange when either step
        // is active.
        int bgColor = 0xFFE9ECF0;
        if (earnestActive || finalActive) {
            bgColor = 0xFFFFE1D2;
        }

        LinearLayout dotList = (LinearLayout) helper.getView(IdRes2.dot_list);
        if (dotList != null) {
            // Clearing first keeps exactly four dots when the same row is rebound, which happens
            // on every per-second list refresh.
            dotList.removeAllViews();
            // Four 2dp dots with 2dp gaps above all but the first: 4×2 + 3×2 = 14dp of column
            // height.
            for (int i = 0; i < 4; i++) {
                View dotLine = new View(dotList.getContext());
                dotLine.setBackground(new DotDrawable(bgColor, 0, 0, DensityUtils.dp2px(1f)));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(2f), DensityUtils.dp2px(2f));
                if (i != 0) {
                    params.topMargin = DensityUtils.dp2px(2f);
                } else {
                    params.topMargin = 0;
                }

                dotList.addView(dotLine, params);
            }
        }

        // Null checks let layouts that lack these dot views still use this method.
        RoundCornerButton earnestCircle = (RoundCornerButton) helper.getView(IdRes2.earnest_order_dot);
        if (earnestCircle != null) {
            earnestCircle.setBgColor(earnestActive ? 0xFFFFAE4F : 0xFFCDD0D6);
        }

        RoundCornerButton finalCircle = (RoundCornerButton) helper.getView(IdRes2.final_order_dot);
        if (finalCircle != null) {
            finalCircle.setBgColor(finalActive ? 0xFFFFAE4F : 0xFFCDD0D6);
        }

        // The active step gets orange bold text and the inactive step gets grey regular text; each
        // step's stat line and money line share the same style.
        int earnestStatusColor = earnestActive ? 0xFFFF6D25 : 0xFF8A9095;
        Typeface earnestOrderTextTypeface = earnestActive ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        int finalStatusColor = finalActive ? 0xFFFF6D25 : 0xFF8A9095;
        Typeface finalTypeface = finalActive ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;

        helper.setText(IdRes2.earnest_order_stat, earnestOrderStatStr)
                .setTextColor(IdRes2.earnest_order_stat, earnestStatusColor)
                .setTypeface(IdRes2.earnest_order_stat, earnestOrderTextTypeface)
                .setText(IdRes2.final_order_stat, finalOrderStatStr)
                .setTextColor(IdRes2.final_order_stat, finalStatusColor)
                .setTypeface(IdRes2.final_order_stat, finalTypeface)
                .setTextColor(IdRes2.earnest_order_money, earnestStatusColor)
                .setTypeface(IdRes2.earnest_order_money, earnestOrderTextTypeface)
                .setTextColor(IdRes2.final_order_money, finalStatusColor)
                .setTypeface(IdRes2.final_order_money, finalTypeface)
                .setText(IdRes2.earnest_order_money, earnestOrderMoneyStr)
                .setText(IdRes2.final_order_money, finalOrderMoneyStr);
    }

    /**
     * Does nothing for a null order or an ordinary order. For an earnest order it derives the
     * timeline inputs and passes them to renderEarnestStatus.
     */
    public static void bindEarnestStat(View itemView, final UserOrder order) {
        if (order == null || !order.isEarnestOrder()) {
            return;
        }
        ViewHolderHelper helper = new ViewHolderHelper(itemView);
        if (!order.isEarnestOrder()) {
            helper.setVisible(IdRes2.earnest_order_stat_container, false);
            return;
        }
        EarnestOrderPayload payload = order.getEarnestOrderPayload();
        helper.setVisible(IdRes2.earnest_order_stat_container, true);

        int earnestStatus = payload.getUserEarnest().getEarnestStatus();
        int finalStatus = payload.getUserEarnest().getFinalPayStatus();

        // The deposit step is active only while its status is 2 and the current time is before the
        // order's expiry. The balance step is active whenever the final status is 2.
        boolean earnestActive = earnestStatus == 2 && System.currentTimeMillis() < order.getExpiredTime();
        boolean finalActive = finalStatus == 2;

        String earnestOrderStat = "定金  " + payload.getEarnestStatusStr(order.getExpiredTime());
        String finalOrderStat = "尾款  " + payload.getFinalStatStr();

        boolean earnestPaid = earnestStatus == 3;
        boolean finalPaid = finalStatus == 3;
        // The prefix switches to the paid label only for status 3; every other status uses the
        // to-pay label.
        String earnestOrderMoney = (earnestPaid ? "实付金额：¥" : "待付金额：¥") + MoneyFormat.format(order.getPayFee());
        // When a final order id exists, the amount is that order's pay fee; otherwise it is the
        // summary's planned final price. This is the same choice made by the two balance-pending
        // branches of bindEarnestOrder.
        float finalMoney = payload.getFinalOrderId() != null ? payload.getFinalPayFee() : payload.getUserEarnest().getFinalPayPrice();
        String finalOrderMoney = (finalPaid ? "实付金额：¥" : "待付金额：¥") + MoneyFormat.format(finalMoney);
        renderEarnestStatus(helper, earnestActive, finalActive, earnestOrderStat, finalOrderStat, earnestOrderMoney, finalOrderMoney);
    }
}
