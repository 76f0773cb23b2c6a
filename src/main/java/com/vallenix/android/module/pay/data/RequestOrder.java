/*
 * Builds the body sent to price or create an order; CouponDataSource also posts it to list the
 * coupons for an order. The create factories put the product first in contents, then any extra
 * items, and copy the product's bizContext, plus the chosen coupon's id and the invitation code as
 * dealerCode from DiscountInfo. Address, agreements, earnest and source are left for callers to
 * set through the setters.
 */
package com.vallenix.android.module.pay.data;

import com.vallenix.android.business.salecenter.data.Product;
import java.util.ArrayList;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * The order the app asks the server to price or create: what is bought (contents) and how
 * (coupon, address, signed agreements, dealer, earnest, source).
 */
public class RequestOrder extends BaseData implements Serializable {
    /**
     * Null until create or setContents fills it.
     */
    private List<Item> contents;
    private String couponId;
    /**
     * 0 until set, like userEarnestId; the String fields stay null until set.
     */
    private long userAddressId;
    private List<Long> userSignedAgreementIds;
    private boolean signAgreement;
    private String dealerCode;
    private String bizContext;
    private long userEarnestId;
    private String source;

    /** One thing bought: a product of a content type, so many of it. */
    public static class Item extends BaseData implements Serializable {
        private int contentType;
        private long productId;
        private int quantity;

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    /** An order of one of the product, priced with the chosen coupon and invitation code. */
    public static RequestOrder create(Product product, DiscountInfo discountInfo) {
        // Example: create(product, info) gives contents of a single item with quantity 1 and
        // nothing besides.
        return create(product, discountInfo, 1, null);
    }

    /** An order of quantity of the product and the given items besides. */
    public static RequestOrder create(Product product, DiscountInfo discountInfo, int quantity, List<Item> items) {
        RequestOrder order = new RequestOrder();
        Item item = new Item();
        // contentType and productId are copied as values, so later changes to the product do not
        // reach this item.
        item.setContentType(product.contentType);
        item.setProductId(product.productId);
        item.setQuantity(quantity);
        // A new list on each call: the caller's items are added to it, and the caller's list
        // itself is not kept.
        order.contents = new ArrayList<>();
        order.contents.add(item);
        if (items != null) {
            order.contents.addAll(items);
        }
        order.bizContext = product.bizContext;
        // A null discountInfo leaves couponId and dealerCode null; a discountInfo with no coupon
        // chosen leaves couponId null.
        if (discountInfo != null) {
            order.couponId = discountInfo.getUserCoupon() == null ? null : discountInfo.getUserCoupon().getCouponId();
            order.dealerCode = discountInfo.getInvitationCode();
        }
        return order;
    }

    public List<Item> getContents() {
        return contents;
    }

    public void setContents(List<Item> contents) {
        this.contents = contents;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public long getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(long userAddressId) {
        this.userAddressId = userAddressId;
    }

    public List<Long> getUserSignedAgreementIds() {
        return userSignedAgreementIds;
    }

    public void setUserSignedAgreementIds(List<Long> userSignedAgreementIds) {
        this.userSignedAgreementIds = userSignedAgreementIds;
    }

    public boolean isSignAgreement() {
        return signAgreement;
    }

    public void setSignAgreement(boolean signAgreement) {
        this.signAgreement = signAgreement;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getBizContext() {
        return bizContext;
    }

    public void setBizContext(String bizContext) {
        this.bizContext = bizContext;
    }

    public long getUserEarnestId() {
        return userEarnestId;
    }

    public void setUserEarnestId(long userEarnestId) {
        this.userEarnestId = userEarnestId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
