/*
 * Carries the sale state, prices, sale times and title of one sellable item as public fields read
 * through getters. It also holds user product info, an earnest flag, a multi-quantity flag and an
 * optional customer-service config. Moshi's @Json remaps fields whose JSON key differs from the
 * field name.
 */
package com.vallenix.android.business.salecenter.data;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

/**
 * 销售状态
 */
public class SaleInfo extends BaseData {
    /**
     * Codes for the status field; the sale window is given separately by startSaleTime and
     * stopSaleTime.
     */
    public static final int SALE_STATUS_EXPIRED = -1;
    public static final int SALE_STATUS_AVAILABLE = 0;
    public static final int SALE_STATUS_END = 1;
    public static final int SALE_STATUS_PREPARED = 2;

    // 起售金额
    public float floorPrice;
    // 围栏金额
    public float topPrice;
    // 原价
    public float price;
    // 实付
    public float payPrice;
    // 优惠文案
    public String promotionSlogan;
    // 售卖时间
    public long startSaleTime;
    public long stopSaleTime;

    public String title;

    public int status;

    /**
     * Filled from the JSON key salesText, not from saleCountStatus.
     */
    @Json(name = "salesText")
    public String saleCountStatus;
    public int priceDisplayType;
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getTopPrice() {
        return topPrice;
    }

    public float getFloorPrice() {
        return floorPrice;
    }

    public String getPromotionSlogan() {
        return promotionSlogan;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPayPrice(float payPrice) {
        this.payPrice = payPrice;
    }

    public float getPayPrice() {
        return payPrice;
    }

    public long getStartSaleTime() {
        return startSaleTime;
    }

    public long getStopSaleTime() {
        return stopSaleTime;
    }

    public String getSaleCountStatus() {
        return saleCountStatus;
    }

    public int getPriceDisplayType() {
        return priceDisplayType;
    }

    public int getStatus() {
        return status;
    }

    public boolean hasEarnest; //是否有定金选择
    public UserProductInfo userProductInfo;

    /**
     * When true, the labels dialog shows the quantity control; otherwise it hides it.
     */
    public boolean orderMultiQuantity;
    public UserProductInfo getUserProductInfo() {
        return userProductInfo;
    }

    /**
     * May be absent from the data, so callers of getKeFuConfig must handle null.
     */
    @Nullable
    public KeFuConfig keFuConfig;

    public KeFuConfig getKeFuConfig() {
        return keFuConfig;
    }

    public static class KeFuConfig extends BaseData {
        /**
         * Read from the JSON key contentName; getTitle returns it.
         */
        @Json(name = "contentName")
        public String salesTitle;
        public boolean hasPhoneSupport;
        public boolean hasOnlineChat;
        public boolean hasWechatInstructor;
        /**
         * The nested contact details come from the JSON key config.
         */
        @Json(name = "config")
        public KefuInfo kefuInfo;
        public String getTitle() {
            return salesTitle;
        }
    }

    public static class KefuInfo extends BaseData {
        public String phone;
        public String udeskPhone;
        public String wechatInstructorUrl;
        /**
         * Read from the JSON key robotName.
         */
        @Json(name = "robotName")
        public String imAccount;

        public int id;
        public String skillGroup;
        public String udeskGroupId;
    }
}
