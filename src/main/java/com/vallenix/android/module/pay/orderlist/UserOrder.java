/*
 * Holds one user order as read from order data and derives its display state from it. Status,
 * expiry time and the type-specific payload drive canPay, inProgress, getStatusStr and the
 * countdown builders. Earnest (type 2) and group (type 3) orders keep their extra data as a raw
 * JSON string in payload. That string is parsed lazily into a cached object on the first call to
 * getEarnestOrderPayload or getGroupOrderPayload. When an earnest payload exists, the status and
 * countdown methods defer to it first.
 */
package com.vallenix.android.module.pay.orderlist;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.json.JsonString;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.CenteredImageSpan;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.DrawableRes2;
import unnamed.JsonUtils;
import unnamed.ShapeBuilder;

public class UserOrder extends BaseData {
    /**
     * These are the values of status that are named here; the status text methods treat any other
     * value as paid.
     */
    public static final int STATUS_UNPAID = 0;
    public static final int STATUS_PAID = 1;
    public static final int STATUS_CANCELED = -1;
    // 是否调整单
    private boolean adjust;
    private int courseId;
    private long createdTime;
    private DiscountDesc discount;
    private List<Gift> gifts;
    /**
     * Epoch milliseconds, compared with the current time; isExpired ignores values of 0 or less.
     */
    private long expiredTime;

    /**
     * Transient, so Java serialization skips it; within this class it is written only through
     * setKePrefix.
     */
    private transient String kePrefix;
    // 支付渠道
    public transient List<DiscountInfo.ChannelInfo> payChannelInfo;
    public transient DiscountInfo.InstalmentInfo instalmentInfo;
    private long id;
    private List<UserOrderItem> items;
    private float payFee;
    private float totalFee;

    private float couponFee;

    private int payPoint;
    private int status;
    private long tradeTime;
    /**
     * Selects which class payload is parsed into: 2 for the earnest payload, 3 for the group
     * payload.
     */
    private int type;
    // @JsonString：json 以字符串保存，使用时再解析
    @JsonString
    private String payload;
    /**
     * When true, a paid order reads as an exchange (兑换成功) rather than a payment in getStatusStr.
     */
    private boolean point;

    private transient Object payloadObject;

    /**
     * Caches for the parsed payloads; a value already present here is returned without touching
     * payload.
     */
    private EarnestOrderPayload earnestOrderPayload;
    private GroupOrderPayload groupOrderPayload;

    private String giftExplanation;

    /**
     * Widens the stored float to double.
     */
    public double getCouponFee() {
        return couponFee;
    }

    public int getCourseId() {
        return courseId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public DiscountDesc getDiscount() {
        return discount;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getGiftExplanation() {
        return giftExplanation;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public long getId() {
        return id;
    }

    public List<UserOrderItem> getItems() {
        return items;
    }

    public float getPayFee() {
        return payFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public int getPayPoint() {
        return payPoint;
    }

    public int getStatus() {
        return status;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public boolean isPoint() {
        return point;
    }

    public String getKePrefix() {
        return kePrefix;
    }

    public void setKePrefix(String kePrefix) {
        this.kePrefix = kePrefix;
    }

    /**
     * A non-positive expiredTime means no expiry, so such orders never count as expired here.
     */
    public boolean isExpired() {
        return expiredTime > 0 && System.currentTimeMillis() > expiredTime;
    }

    /**
     * An order is payable when it is unpaid. It is also payable when it is an earnest order whose
     * final-pay status is 2 and that already has a final order id. Any other order is not payable.
     */
    public boolean canPay() {
        if (status == STATUS_UNPAID) {
            return true;
        }
        // 定金订单需满足尾款状态且已有尾款订单号
        if (isEarnestOrder() && getEarnestOrderPayload().getUserEarnest().getFinalPayStatus() == 2) {
            return getEarnestOrderPayload().getFinalOrderId() != null;
        }
        return false;
    }

    public boolean inProgress() {
        // 待支付，或拼团/定金订单仍在进行
        if (status == STATUS_UNPAID) {
            // Group orders whose group payload status is 0 also count as in progress. So do
            // earnest orders in the same final-pay state as in canPay, but here no final order id
            // is required.
            return true;
        }
        if (getGroupOrderPayload() != null && getGroupOrderPayload().getStatus() == 0) {
            return true;
        }
        if (isEarnestOrder() && getEarnestOrderPayload().getUserEarnest().getFinalPayStatus() == 2) {
            return true;
        }
        return false;
    }

    /**
     * Earnest orders use their payload's text when it is non-empty and fall back to the generic
     * mapping otherwise. Unpaid orders past expiredTime read 订单过期 and canceled ones 订单取消. Every
     * other status reads as exchanged, adjusted or paid, checked in that order.
     */
    public String getStatusStr() {
        if (isEarnestOrder()) {
            String statusStr = getEarnestOrderPayload().getStatusStr(getExpiredTime());
            if (!TextUtils.isEmpty(statusStr)) {
                return statusStr;
            }
        }

        String status = "";
        switch (getStatus()) {
            case UserOrder.STATUS_UNPAID:
                if (System.currentTimeMillis() > getExpiredTime()) {
                    status = "订单过期";
                } else {
                    status = "待支付";
                }
                break;
            case UserOrder.STATUS_CANCELED:
                status = "订单取消";
                break;
            default:
                if (isPoint()) {
                    status = "兑换成功";
                } else {
                    if (adjust) {
                        status = "订单调整";
                    } else {
                        status = "支付成功";
                    }
                }
                break;
        }
        return status;
    }

    /**
     * Earnest orders whose earnest status is not 2 use the payload's countdown. Otherwise the
     * remaining time is split into minutes and seconds, each zero-padded and drawn on its own
     * rounded badge. For 125000 ms left, that gives minutes 2 and seconds 5, shown as 02 : 05
     * before the auto-cancel text.
     */
    public SpannableStringBuilder getOrderDetailCountDown() {
        if (isEarnestOrder() && getEarnestOrderPayload().getUserEarnest().getEarnestStatus() != 2) {
            return getEarnestOrderPayload().getOrderDetailCountDown(getExpiredTime());
        }
        int textSize = 10;
        long diffTime = getExpiredTime() - System.currentTimeMillis();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diffTime);
        // Seconds come from the time left after removing whole minutes, so they stay below 60
        // while minutes may pass 59; 3700000 ms gives 61 and 40.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(diffTime - TimeUnit.MINUTES.toMillis(minutes));
        int padding = DensityUtils.dp2px(2.5F);
        SpannableStringBuilder builder = new SpanUtils()
                .append(minutes < 10 ? ("0" + minutes) : String.valueOf(minutes))
                .setSpans(new ShapeBuilder(0xfff8563d, 0xffff6d25, 0xffffffff,
                        DensityUtils.dp2px(3.0F), DensityUtils.dp2px(5.0F), 0, 2, 0x66ff6619)
                        .setPadding(padding, padding, padding, padding)
                        .setRadius(DensityUtils.sp2px(textSize)))
                .append(" : ").setForegroundColor(0xffff6d25)
                .append(seconds < 10 ? ("0" + seconds) : String.valueOf(seconds))
                .setSpans(new ShapeBuilder(0xfff8563d, 0xffff6d25, 0xffffffff,
                        DensityUtils.dp2px(3.0F), DensityUtils.dp2px(5.0F), 0, 2, 0x66ff6619)
                        .setPadding(padding, padding, padding, padding)
                        .setRadius(DensityUtils.sp2px(textSize))).setSpans()
                .append(" 后订单自动取消")
                .create();
        return builder;
    }

    /**
     * Uses the same time split as getOrderDetailCountDown, rendered as one bold mm分ss秒 run with
     * the auto-cancel text on a second line. For example, 65000 ms left gives 01分05秒.
     */
    public SpannableStringBuilder getCountDownStatusStr() {
        if (isEarnestOrder() && getEarnestOrderPayload().getUserEarnest().getEarnestStatus() != 2) {
            return getEarnestOrderPayload().getCountDownStatusStr(getExpiredTime());
        }
        long diffTime = getExpiredTime() - System.currentTimeMillis();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diffTime);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(diffTime - TimeUnit.MINUTES.toMillis(minutes));
        SpannableStringBuilder builder = new SpanUtils()
                .append((minutes < 10 ? "0" + minutes : String.valueOf(minutes))
                        + "分" + (seconds < 10 ? "0" + seconds : String.valueOf(seconds)) + "秒")
                .setFontSize(12, true)
                .setBold()
                .setSpans()
                .append("\n后订单自动取消")
                .setForegroundColor(0xff1b2126)
                .create();
        return builder;
    }

    /**
     * Earnest orders delegate entirely to their payload. For other orders, six placeholder spaces
     * are covered by a centered status icon and the status text is appended after them. Unlike
     * getStatusStr, every status other than unpaid or canceled shows the paid text and icon, and
     * an expired unpaid order keeps the unpaid icon.
     */
    public SpannableStringBuilder getStatusStrWithIcon(TextView view) {
        if (isEarnestOrder()) {
            return getEarnestOrderPayload().getStatusStrWithIcon(view, getExpiredTime());
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("      ");
        Drawable unPaidDrawable = Utils.getApp().getResources().getDrawable(DrawableRes2.pay_status_unpaid);
        Drawable paySuccessDrawable = Utils.getApp().getResources().getDrawable(DrawableRes2.pay_status_success);
        Drawable cancelDrawable = Utils.getApp().getResources().getDrawable(DrawableRes2.pay_status_cancel);

        // The icon side is a quarter of the line height, rounded down, times five: a 40px line
        // gives 50px, and so does a 42px line.
        int spanOffset = (view.getLineHeight() >> 2) * 5;
        unPaidDrawable.setBounds(0, 0, spanOffset, spanOffset);
        paySuccessDrawable.setBounds(0, 0, spanOffset, spanOffset);
        cancelDrawable.setBounds(0, 0, spanOffset, spanOffset);
        switch (getStatus()) {
            case UserOrder.STATUS_UNPAID:
                if (System.currentTimeMillis() > getExpiredTime()) {
                    // The span covers only the placeholder spaces; its exclusive end keeps the
                    // text appended afterwards outside the image span.
                    builder.setSpan(new CenteredImageSpan(unPaidDrawable, 2), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append("订单过期");
                } else {
                    builder.setSpan(new CenteredImageSpan(unPaidDrawable, 2), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append("待支付");
                }
                break;
            case UserOrder.STATUS_CANCELED:
                builder.setSpan(new CenteredImageSpan(cancelDrawable, 2), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append("订单取消");
                break;
            default:
                builder.setSpan(new CenteredImageSpan(paySuccessDrawable, 2), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append("支付成功");
                break;
        }
        return builder;
    }

    public boolean isEarnestOrder() {
        // 定金订单有EarnestOrderPayload
        return getEarnestOrderPayload() != null;
    }

    /**
     * Parses payload only when type is 2 and stores the result, so later calls, including those
     * made through isEarnestOrder, skip parsing. A null parse result leaves the field null, so
     * parsing is tried again on the next call.
     */
    public EarnestOrderPayload getEarnestOrderPayload() {
        if (earnestOrderPayload != null) {
            return earnestOrderPayload;
        }
        if (payload == null) {
            return null;
        }
        if (type == 2) {
            earnestOrderPayload = JsonUtils.fromJson(payload.toString(), EarnestOrderPayload.class);
            return earnestOrderPayload;
        } else {
            return null;
        }
    }

    /**
     * Uses the same lazy parse and cache as getEarnestOrderPayload, for type 3.
     */
    public GroupOrderPayload getGroupOrderPayload() {
        if (groupOrderPayload != null) {
            return groupOrderPayload;
        }
        if (payload == null) {
            return null;
        }
        if (type == 3) {
            groupOrderPayload = JsonUtils.fromJson(payload.toString(), GroupOrderPayload.class);
            return groupOrderPayload;
        } else {
            return null;
        }
    }

    /**
     * Sums the item quantities; an empty item list gives 0.
     */
    public int getTotalQuantity() {
        if (CollectionUtils2.isEmpty(items)) {
            return 0;
        }
        int quantity = 0;
        for (UserOrderItem item : items) {
            quantity += item.getQuantity();
        }
        return quantity;
    }

    /**
     * Maps each item to a product set of its content title and quantity; an empty item list yields
     * null rather than an empty list.
     */
    public List<ProductExpress.ProductSet> items2ProductSet() {
        if (CollectionUtils2.isEmpty(items)) {
            return null;
        }
        List<ProductExpress.ProductSet> sets = new ArrayList<>();
        for (UserOrderItem item : items) {
            sets.add(new ProductExpress.ProductSet(item.getContentTitle(), item.getQuantity()));
        }
        return sets;
    }

    private PostOrderInfo postInfo;
    private OrderAddress orderAddress;
    private LogisticsItem logisticsInfo;
    private List<OrderLogisticsTrack> logisticsTracks;

    public OrderAddress getOrderAddress() {
        return orderAddress;
    }

    public PostOrderInfo getPostInfo() {
        return postInfo;
    }

    public LogisticsItem getLogisticsInfo() {
        return logisticsInfo;
    }

    public List<OrderLogisticsTrack> getLogisticsTracks() {
        return logisticsTracks;
    }

    public void setLogisticsTracks(List<OrderLogisticsTrack> logisticsTracks) {
        this.logisticsTracks = logisticsTracks;
    }

    private ExpressInfo userExpressInfo;

    public ExpressInfo getExpressInfo() {
        return userExpressInfo;
    }

    /**
     * Changing status here immediately changes what canPay, inProgress and the status text methods
     * return.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Discount breakdown for the order: a total amount plus the individual discount items.
     */
    public static class DiscountDesc extends BaseData {
        private List<DiscountItem> discountItems;
        private float totalDiscountFee;

        public List<DiscountItem> getDiscountItems() {
            return discountItems;
        }

        public float getTotalDiscountFee() {
            return totalDiscountFee;
        }
    }

    public static class DiscountItem extends BaseData {
        private String type;
        private String typeName;
        private String discountDesc;
        private float discountFee;

        public String getDiscountDesc() {
            return discountDesc;
        }

        public float getDiscountFee() {
            return discountFee;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    public static class Gift extends BaseData {
        private int id;

        private String giftType;
        private String name;
        private String desc;
        private int quantity;

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }
    }

    public static class OrderAddress extends BaseData {
        private String name;
        private String phone;
        private String address;
        private String city;
        private String province;
        private String county;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }
    }

    public static class OrderLogisticsTrack extends BaseData {
        private String ftime;
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }

        public String getTime() {
            return time;
        }
    }

    public static class ExpressInfo extends BaseData {
        private List<ProductSummary> productSetSummaries;

        public List<ProductSummary> getProductSummaries() {
            return productSetSummaries;
        }
    }

    /**
     * Per-product-set delivery details on top of ProductExpress: address status, tips, the user's
     * delivery address and whether express detail exists.
     */
    public static class ProductSummary extends ProductExpress {


        public static final int STATUS_CAN_UPDATE = 1;
        public static final int STATUS_UPDATED = 2;

        // 快递地址填写状态
        private int addressStatus;

        private String expressAddressTip;
        private OrderAddress userExpressAddress;
        private long expressProductSetId;

        private boolean hasExpressDetail;

        private String deliveryTip;

        public int getAddressStatus() {
            return addressStatus;
        }

        public long getExpressProductSetId() {
            return expressProductSetId;
        }

        public String getExpressAddressTip() {
            return expressAddressTip;
        }

        public String getDeliveryTip() {
            return deliveryTip;
        }

        public OrderAddress getUserExpressAddress() {
            return userExpressAddress;
        }

        public boolean isHasExpressDetail() {
            return hasExpressDetail;
        }
    }
}
