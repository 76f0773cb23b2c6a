/*
 * Holds a coupon template as read from the server: its type code, per-type discount details, claim
 * limits, validity window and claim state. CouponTemplateDetails has one slot per coupon kind, and
 * its Json names tie each slot to a server key. Every class here is Serializable, so the whole
 * template, nested details included, can go through Java serialization.
 */
package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

import com.squareup.moshi.Json;

public class CouponTemplate extends BaseData implements Serializable {

    /** coupon type */
    public static final int TYPE_CASH = 1;
    /**
     * The three TYPE_ codes are the keys of CouponTypeNameMap and CouponTypeResIdMap, so a new
     * type needs an entry in both maps.
     */
    public static final int TYPE_MONEY_OFF = 2;
    public static final int TYPE_RATE_OFF = 3;

    /**
     * These are plain int codes rather than an enum, so they are compared with ==, and nothing
     * here limits a field to these values.
     */
    public static final int LIMIT_NONE = 0;
    public static final int LIMIT_BEFORE_DATE = 1;
    public static final int LIMIT_PERIOD_AFTER_RECEIVE = 2;

    public int activityId;
    public int id;
    public String jumpPath;
    /** title, type*/
    public String title;
    public String subTitle;
    /**
     * An int code. getType returns it unchanged, and nothing here maps it to the TYPE_ constants.
     */
    public int type;
    /** content */
    public CouponTemplateDetails details;
    /** limits */
    public int perUserLimit;
    public int totalLimit;
    /**
     * remainingCount, perUserLimit and totalLimit are only stored; this class never decrements or
     * checks them.
     */
    public int remainingCount;
    /** valid time */
    public int validTimeType;
    public long startValidTime;
    public long endValidTime;
    public long validTimeMils;
    /** use description*/
    public String usageDesc;
    public String logUrl;
    /** 用户是否抢到过 */
    public boolean hasReceive;
    /** 是否可以领取 */
    public boolean canReceive;

    /**
     * Getters return fields as they are. The fields are also public, so direct writes bypass the
     * getters, and no getter copies or validates.
     */
    public int getActivityId() {
        return activityId;
    }

    public CouponTemplateDetails getDetails() {
        return details;
    }

    public long getEndValidTime() {
        return endValidTime;
    }

    public int getId() {
        return id;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public int getPerUserLimit() {
        return perUserLimit;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public long getStartValidTime() {
        return startValidTime;
    }

    public boolean isCanReceive() {
        return canReceive;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalLimit() {
        return totalLimit;
    }

    public int getType() {
        return type;
    }

    public String getUsageDesc() {
        return usageDesc;
    }

    public long getValidTimeMils() {
        return validTimeMils;
    }

    public int getValidTimeType() {
        return validTimeType;
    }

    public boolean isHasReceive() {
        return hasReceive;
    }

    /**
     * The server field names differ from the Java names. Json maps them, so renaming a Java
     * field leaves the wire name unchanged.
     */
    public static class CouponTemplateDetails extends BaseData implements Serializable {
        /** cash */
        @Json(name = "cashCouponTemplateDetail")
        public CashCouponDetail cashCouponDetail;
        /** moneyOff */
        @Json(name = "priceBreakCouponTemplateDetail")
        public MoneyOffCouponDetail moneyOffCouponDetail;
        /** rate off */
        @Json(name = "discountCouponTemplateDetail")
        public RateOffCouponDetail rateOffCouponDetail;
    }

    /** 现金券 */
    public static class CashCouponDetail extends BaseData implements Serializable {
        /** 总减免金额 */
        public double amount;
    }

    /** 满减 */
    public static class MoneyOffCouponDetail extends BaseData implements Serializable {
        /** 总减免金额 */
        public double amount;
        /** 满减门槛 */
        public double minContentFee;
    }

    /** 折扣 */
    public static class RateOffCouponDetail extends BaseData implements Serializable {
        /** 优惠折扣 */
        public double discount;
        /** 折扣门槛 */
        public double minContentFee;
        /** 最大优惠金额 */
        public double maxDiscountFee;
    }

}
