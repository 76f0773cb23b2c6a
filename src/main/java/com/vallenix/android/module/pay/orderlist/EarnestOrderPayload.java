/*
 * Holds an earnest order, where an earnest payment is followed by a final payment, and turns it
 * into display text for the pay order list. The static from() builds a payload from sale data. It
 * copies prices, attaches an EarnestOrderSummary holding an EarnestRule of epoch-millisecond time
 * windows, and moves both payment statuses forward by comparing those windows with a given
 * timestamp. The label, icon and countdown methods then read the summary's earnest and
 * final-payment statuses. getFinalOrderId decides whether a final-payment order already exists.
 * Countdowns run from the wall clock to the rule's final-payment end time and are styled through
 * SpanUtils.
 */
package com.vallenix.android.module.pay.orderlist;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.EarnestContent;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SaleEarnest;
import com.vallenix.android.common.data.BaseData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.CenteredImageSpan;
import unnamed.DensityUtils;
import unnamed.PayDrawables;
import unnamed.RoundedBackgroundSpan;

public class EarnestOrderPayload extends BaseData {
    public static final int TYPE_EARNEST_ORDER = 2;
    /**
     * Status codes shared by earnestStatus and finalPayStatus. The switch statements further down
     * match on the same literal values (1, 2, 3, -1) rather than on these names, so changing a
     * value here needs the same change there.
     */
    public static final int STATUS_PAID = 3;
    public static final int STATUS_NOT_PAID = 2;
    public static final int STATUS_IDLE = 1;
    public static final int STATUS_EXPIRED = -1;

    /**
     * Time windows and deduction for one earnest campaign. from() fills it from EarnestContent,
     * and all four times are epoch milliseconds, since they are compared with timestamps and
     * System.currentTimeMillis() and formatted through new Date(long).
     */
    public static class EarnestRule extends BaseData {
        private long id;
        private String title;
        private float deductionFee;
        private long earnestStartTime;
        private long earnestEndTime;
        private long finalPayStartTime;
        private long finalPayEndTime;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public float getDeductionFee() {
            return deductionFee;
        }

        public long getEarnestStartTime() {
            return earnestStartTime;
        }

        public long getEarnestEndTime() {
            return earnestEndTime;
        }

        public long getFinalPayStartTime() {
            return finalPayStartTime;
        }

        public long getFinalPayEndTime() {
            return finalPayEndTime;
        }
    }

    /**
     * Per-user state of an earnest order. earnestStatus and finalPayStatus each hold one of the
     * STATUS_* codes, and the two setters are the only public way to change fields after from()
     * has built it.
     */
    public static class EarnestOrderSummary extends BaseData {
        private long id;
        private long userId;
        private int earnestStatus;
        private EarnestRule earnestRule;
        private int finalPayStatus;
        private float finalPayPrice;
        /**
         * 已经生成的尾款订单id
         */
        private String finalOrderId;

        public long getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public int getEarnestStatus() {
            return earnestStatus;
        }

        public EarnestRule getEarnestRule() {
            return earnestRule;
        }

        public int getFinalPayStatus() {
            return finalPayStatus;
        }

        public float getFinalPayPrice() {
            return finalPayPrice;
        }

        public String getFinalOrderId() {
            return finalOrderId;
        }

        /**
         * A non-empty id set here takes priority over finalOrder's id in the outer
         * getFinalOrderId, which switches the status methods into their final-order branches.
         */
        public void setFinalOrderId(String finalOrderId) {
            this.finalOrderId = finalOrderId;
        }

        public void setFinalPayStatus(int finalPayStatus) {
            this.finalPayStatus = finalPayStatus;
        }
    }

    private UserOrder.DiscountDesc discount;

    private int type;

    private long userEarnestId;

    private long earnestOrderId;

    private EarnestOrderSummary userEarnest;
    private String dealerCode;
    private Product finalContent;
    private float finalPayFee;
    private UserOrder finalOrder;
    private float earnestPayFee;
    private float totalPayFee;
    private Customer contentCustomerServices;

    public void setEarnestOrderId(long earnestOrderId) {
        this.earnestOrderId = earnestOrderId;
    }

    public void setEarnestPayFee(float earnestPayFee) {
        this.earnestPayFee = earnestPayFee;
    }

    public int getType() {
        return type;
    }

    public long getEarnestOrderId() {
        return earnestOrderId;
    }

    public long getUserEarnestId() {
        return userEarnestId;
    }

    public EarnestOrderSummary getUserEarnest() {
        return userEarnest;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public Product getFinalContent() {
        return finalContent;
    }

    /**
     * An attached final-payment order wins: its pay fee is returned in place of the finalPayFee
     * copied in from(), so the two can differ once finalOrder is present.
     */
    public float getFinalPayFee() {
        if (finalOrder != null) {
            return finalOrder.getPayFee();
        }
        return finalPayFee;
    }

    public float getEarnestPayFee() {
        return earnestPayFee;
    }

    public float getTotalPayFee() {
        return totalPayFee;
    }

    public UserOrder getFinalOrder() {
        return finalOrder;
    }

    public Customer getContentCustomerServices() {
        return contentCustomerServices;
    }

    public UserOrder.DiscountDesc getDiscount() {
        return discount;
    }

    @Nullable
    public static EarnestOrderPayload from(SaleContent userSaleContent, Product product, long currentTimestamp) {
        // Requires saleEarnest and its EarnestContent to be present, since both are dereferenced
        // without checks.
        SaleEarnest earnestOrderContent = userSaleContent.saleEarnest;
        EarnestOrderPayload payload = new EarnestOrderPayload();
        EarnestContent content = earnestOrderContent.getEarnestContent();

        // The same final pay price is stored twice: on the payload for getFinalPayFee and on the
        // summary as finalPayPrice.
        payload.finalPayFee = earnestOrderContent.getFinalPayPrice();
        payload.setEarnestPayFee(content.getPrice());

        payload.finalContent = product;

        EarnestOrderSummary userEarnest = new EarnestOrderSummary();
        payload.userEarnest = userEarnest;
        userEarnest.finalPayPrice = earnestOrderContent.getFinalPayPrice();

        // Moves the stored status at most one step per call. For example, status 1 (idle) with
        // earnestStartTime 1000 and currentTimestamp 2000 becomes 2 (not paid). An idle status
        // that is already past the end time still becomes 2, not -1. Any status not matched here
        // is copied unchanged.
        if (earnestOrderContent.getEarnestStatus() == STATUS_IDLE && currentTimestamp > content.getEarnestStartTime()) {
            userEarnest.earnestStatus = STATUS_NOT_PAID;
        } else if (earnestOrderContent.getEarnestStatus() == STATUS_NOT_PAID && currentTimestamp > content.getEarnestEndTime()) {
            userEarnest.earnestStatus = STATUS_EXPIRED;
        } else {
            userEarnest.earnestStatus = earnestOrderContent.getEarnestStatus();
        }

        // Same one-step promotion for the final payment, using the final-pay start and end times
        // instead of the earnest window.
        if (earnestOrderContent.getFinalPayStatus() == STATUS_IDLE && currentTimestamp > content.getFinalPayStartTime()) {
            userEarnest.finalPayStatus = STATUS_NOT_PAID;
        } else if (earnestOrderContent.getFinalPayStatus() == STATUS_NOT_PAID && currentTimestamp > content.getFinalPayEndTime()) {
            userEarnest.finalPayStatus = STATUS_EXPIRED;
        } else {
            userEarnest.finalPayStatus = earnestOrderContent.getFinalPayStatus();
        }

        EarnestRule rule = new EarnestRule();
        userEarnest.earnestRule = rule;
        rule.id = content.getId();
        // The rule's title comes from the sale info, not from the EarnestContent that supplies
        // every other rule field.
        rule.title = userSaleContent.getSaleInfo().title;
        rule.deductionFee = content.getDeductionFee();
        rule.earnestStartTime = content.getEarnestStartTime();
        rule.earnestEndTime = content.getEarnestEndTime();
        rule.finalPayEndTime = content.getFinalPayEndTime();
        rule.finalPayStartTime = content.getFinalPayStartTime();
        // finalOrder and finalOrderId are never set here, so getFinalOrderId returns null for this
        // payload until setFinalOrderId is called.
        return payload;
    }

    public String getFinalStatStr() {
        if (userEarnest == null) {
            return "";
        }
        // Matches on finalPayStatus. An idle final payment shows its start time, formatted with
        // hours and minutes, followed by the pay suffix. If no rule is attached, a fixed "not yet
        // time to pay" text is shown instead, and any unknown code gives an empty string.
        switch (userEarnest.getFinalPayStatus()) {
            case 1:
                if (userEarnest.getEarnestRule() == null) {
                    return "未到支付时间";
                }
                return formatMonthDay(userEarnest.getEarnestRule().getFinalPayStartTime()) + "支付";
            case 2:
                return "待支付";
            case 3:
                return "已支付";
            case -1:
                return "超时未支付";
        }
        return "";
    }

    public String getEarnestStatusStr(long currentTimestamp) {
        if (userEarnest == null) {
            return "";
        }
        switch (userEarnest.getEarnestStatus()) {
            case 2:
                // currentTimestamp acts as a deadline here. For example, with a deadline of 5000
                // and a wall clock of 6000, a not-paid earnest is shown as timed out even though
                // its stored status is still 2.
                return System.currentTimeMillis() > currentTimestamp ? "超时未支付" : "待支付";
            case 3:
                return "已支付";
            case -1:
                return "超时未支付";
        }
        // An idle earnest (1) and any unknown code fall through to an empty string.
        return "";
    }

    public String getStatusStr(long currentTimestamp) {
        if (userEarnest == null) {
            return "";
        }
        int earnestPayStatus = userEarnest.earnestStatus;
        int finalPayStatus = userEarnest.finalPayStatus;
        // The order of checks matters. A not-paid earnest, or a paid earnest whose final payment
        // is not paid but already has a final order, reads as awaiting payment only while the wall
        // clock is before currentTimestamp. Otherwise the not-paid-final case drops to the next
        // check.
        if (System.currentTimeMillis() < currentTimestamp
                && (earnestPayStatus == STATUS_NOT_PAID || (earnestPayStatus == STATUS_PAID && finalPayStatus == STATUS_NOT_PAID && getFinalOrderId() != null))) {
            return "待支付";
        }
        // A paid earnest whose final payment is idle or not paid reads as awaiting the final
        // payment. This includes the case above once the deadline has passed.
        if (earnestPayStatus == STATUS_PAID && (finalPayStatus == STATUS_IDLE || finalPayStatus == STATUS_NOT_PAID)) {
            return "待付尾款";
        }
        if (earnestPayStatus == STATUS_PAID && finalPayStatus == STATUS_PAID) {
            return "支付成功";
        }
        // Every other combination ends here, including an idle or expired earnest and an expired
        // final payment.
        return "订单失效";
    }

    public SpannableStringBuilder getStatusStrWithIcon(TextView textView, long currentTimestamp) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Six spaces reserve room for the status icon. Each branch below covers exactly this run
        // with an image span before appending the text.
        ssb.append("      ");
        Drawable drawable1 = Utils.getApp().getResources().getDrawable(PayDrawables.pay_status_unpaid);
        Drawable drawable2 = Utils.getApp().getResources().getDrawable(PayDrawables.pay_status_success);
        Drawable drawable3 = Utils.getApp().getResources().getDrawable(PayDrawables.pay_status_cancel);
        // The icon size is a quarter of the line height, truncated, times five. For example, a
        // line height of 42 gives 10 × 5 = 50 px square.
        int l =(textView.getLineHeight()>>2) *5;
        drawable1.setBounds(0,0, l, l);
        drawable2.setBounds(0,0, l, l);
        drawable3.setBounds(0,0, l, l);
        // The drawables are loaded before this check, but a missing summary returns only the
        // unspanned spaces.
        if (userEarnest == null) {
            return ssb;
        }
        int earnestPayStatus = userEarnest.earnestStatus;
        int finalPayStatus = userEarnest.finalPayStatus;
        if (System.currentTimeMillis() < currentTimestamp
                && (earnestPayStatus == STATUS_NOT_PAID || (earnestPayStatus == STATUS_PAID && finalPayStatus == STATUS_NOT_PAID && getFinalOrderId() != null))) {
            // The branch order and conditions mirror getStatusStr, so the two must be changed
            // together. SPAN_INCLUSIVE_EXCLUSIVE keeps the span off text appended after the
            // placeholder.
            ssb.setSpan(new CenteredImageSpan(drawable1, 2),0,ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append("待支付");
            return ssb;
        }
        if (earnestPayStatus == STATUS_PAID && (finalPayStatus == STATUS_IDLE || finalPayStatus == STATUS_NOT_PAID)) {
            ssb.setSpan(new CenteredImageSpan(drawable1, 2),0,ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append("待付尾款");
            return ssb;
        }
        if (earnestPayStatus == STATUS_PAID && finalPayStatus == STATUS_PAID) {
            ssb.setSpan(new CenteredImageSpan(drawable2, 2),0,ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append("支付成功");
            return ssb;
        }
        ssb.setSpan(new CenteredImageSpan(drawable3, 2),0,ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("订单失效");
        return ssb;
    }

    private static String formatMonthAndDay(long timestamp) {
        // Date only. A new formatter is created on each call, so no SimpleDateFormat instance is
        // shared between callers. The default locale and time zone apply.
        return new SimpleDateFormat("M月d日", Locale.getDefault()).format(new Date(timestamp));
    }

    private static String formatMonthDay(long timestamp) {
        // Same as formatMonthAndDay, with hours and minutes added.
        return new SimpleDateFormat("M月d日HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * Builds the largest units first and omits any unit that is zero. For example, 90,061,000 ms
     * gives "1天1小时1分", and 3,605,000 ms gives "1小时5秒".
     */
    public static String formatLeftTime(long leftMilliSecond) {
        long second = TimeUnit.SECONDS.toMillis(1);
        long minute = TimeUnit.MINUTES.toMillis(1);
        long hour = TimeUnit.HOURS.toMillis(1);
        long day = TimeUnit.DAYS.toMillis(1);
        StringBuilder builder = new StringBuilder();
        boolean hasDay = false;
        if (leftMilliSecond >= day) {
            builder.append(leftMilliSecond / day);
            builder.append("天");
            leftMilliSecond %= day;
            hasDay = true;
        }
        if (leftMilliSecond >= hour) {
            builder.append(leftMilliSecond / hour);
            builder.append("小时");
            leftMilliSecond %= hour;
        }
        if (leftMilliSecond >= minute) {
            builder.append(leftMilliSecond / minute);
            builder.append("分");
            leftMilliSecond %= minute;
        }
        // Seconds are dropped whenever a day count is present, so the 1-second remainder in
        // 90,061,000 ms never appears.
        if (!hasDay) {
            if (leftMilliSecond >= second) {
                builder.append(leftMilliSecond / second);
                builder.append("秒");
            }
        }
        // Anything under one second, including zero or negative input, is shown as "0秒".
        if (builder.length() == 0) {
            builder.append("0秒");
        }
        return builder.toString();
    }

    public SpannableStringBuilder getCountDownStatusStr(long currentTimestamp) {
        SpanUtils spanUtils = new SpanUtils();
        int padding = DensityUtils.dpToPx(2.5f);

        // Requires userEarnest to be non-null. The target is the rule's final-pay end time, or
        // currentTimestamp when there is no rule, minus the wall clock.
        long time = (userEarnest.earnestRule != null ? userEarnest.earnestRule.finalPayEndTime : currentTimestamp) - System.currentTimeMillis();
        // TimeUnit conversion truncates, so each part is the remainder after the larger units. For
        // example, 93,784,000 ms gives day 1, hour 2, minute 3, second 4.
        long day = TimeUnit.MILLISECONDS.toDays(time);
        long hour = TimeUnit.MILLISECONDS.toHours(time - TimeUnit.DAYS.toMillis(day));
        long minute = TimeUnit.MILLISECONDS.toMinutes(time - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour));
        long second = TimeUnit.MILLISECONDS.toSeconds(time - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(minute));
        // When a final-payment order already exists, plain coloured text is shown instead of
        // boxes. It reads as days, hours and minutes when at least a day remains, and as hours,
        // minutes and seconds otherwise, followed by a newline and the stop suffix. With
        // SpanUtils, each setter styles only the segment appended just before it.
        if (userEarnest.earnestStatus == STATUS_PAID && userEarnest.finalPayStatus == STATUS_NOT_PAID && getFinalOrderId() != null) {
            if (day > 0) {
                spanUtils.append(String.format("%d天%d时%d分\n", day, hour, minute)).setForegroundColor(0xFFFF6D25).setSpans().append("后停止付尾款").setForegroundColor(0xFF1B2126);
            } else {
                spanUtils.append(String.format("%d时%d分%d秒\n", hour, minute, second)).setForegroundColor(0xFFFF6D25).setSpans().append("后停止付尾款").setForegroundColor(0xFF1B2126);
            }

        } else if (day > 0) {
            // At least one full day remains: day, hour and minute are each padded to two digits
            // and drawn inside a rounded-background span with a 10 dp corner radius.
            spanUtils.append("距付尾款结束 ").setForegroundColor(0xFF1B2126).append(day < 10 ? ("0" + day) : String.valueOf(day)).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding).setRadius(DensityUtils.dpToPxFloat(10))).append("天 : ").append(hour < 10 ? ("0" + hour) : String.valueOf(hour)).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding).setRadius(DensityUtils.dpToPxFloat(10))).append(" : ").append(minute < 10 ? ("0" + minute) : String.valueOf(minute)).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding).setRadius(DensityUtils.dpToPxFloat(10)));
        } else {
            // Under a day remains: hour, minute and second are boxed the same way but without the
            // explicit radius.
            spanUtils.append("距付尾款结束 ").setForegroundColor(0xFF1B2126).append(hour < 10 ? ("0" + hour) : String.valueOf(hour)).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding)).append(" : ").append(minute < 10 ? ("0" + minute) : String.valueOf(minute)).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding)).append(" : ").setForegroundColor(0xFFFF6D25).append(second < 10 ? ("0" + second) : String.valueOf(second)).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding));
        }
        return spanUtils.create();
    }

    public SpannableStringBuilder getOrderDetailCountDown(long currentTimestamp) {
        SpanUtils spanUtils = new SpanUtils();
        int padding = DensityUtils.dpToPx(2.5f);

        long time = (userEarnest.earnestRule != null ? userEarnest.earnestRule.finalPayEndTime : currentTimestamp) - System.currentTimeMillis();
        long day = TimeUnit.MILLISECONDS.toDays(time);
        long hour = TimeUnit.MILLISECONDS.toHours(time - TimeUnit.DAYS.toMillis(day));
        long minute = TimeUnit.MILLISECONDS.toMinutes(time - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour));
        long second = TimeUnit.MILLISECONDS.toSeconds(time - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(minute));
        // A paid earnest with an idle final payment shows only the date the final payment opens.
        // This branch calls getEarnestRule() without a null check, so a rule must be attached
        // here.
        if (userEarnest.getEarnestStatus() == STATUS_PAID && userEarnest.getFinalPayStatus() == 1) {
            long startTime = userEarnest.getEarnestRule().getFinalPayStartTime();
            return spanUtils.append(formatMonthAndDay(startTime) + "开始支付尾款")
                    .create();
        } else if (day > 0) {
            spanUtils.append(day < 10 ? ("0" + day) : String.valueOf(day)).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding).setRadius(DensityUtils.dpToPxFloat(10))).append("天 ").append(hour < 10 ? ("0" + hour) : String.valueOf(hour)).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding).setRadius(DensityUtils.dpToPxFloat(10))).append(" : ").append(minute < 10 ? ("0" + minute) : String.valueOf(minute)).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding).setRadius(DensityUtils.dpToPxFloat(10))).append(" 后，停止付尾款").setForegroundColor(0xFFF8563D);
        } else {
            // Under a day remains: the boxed hour, minute and second digits are set at 10 sp, then
            // the orange stop suffix is appended.
            spanUtils.append(hour < 10 ? ("0" + hour) : String.valueOf(hour)).setFontSize(10, true).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding)).append(" : ").append(minute < 10 ? ("0" + minute) : String.valueOf(minute)).setFontSize(10, true).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding)).append(" : ").setForegroundColor(0xFFFF6D25).append(second < 10 ? ("0" + second) : String.valueOf(second)).setFontSize(10, true).setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, -1, DensityUtils.dpToPx(3f), DensityUtils.dpToPx(5f), 0, 2, 0x66FF6619).setPadding(padding, padding, padding, padding)).append(" 后，停止付尾款").setForegroundColor(0xFFF8563D).setSpans();

        }
        return spanUtils.create();
    }

    public String getFinalOrderId() {
        // Resolution order: a non-empty id on the summary first, then the attached final order's
        // numeric id as a string, otherwise null. The status and countdown methods treat non-null
        // as meaning a final-payment order exists.
        if (userEarnest != null && !TextUtils.isEmpty(userEarnest.getFinalOrderId())) {
            return userEarnest.getFinalOrderId();
        }
        if (finalOrder != null) {
            return String.valueOf(finalOrder.getId());
        }
        return null;
    }


}
