/*
 * Declares the pay page's data contract: observable product and discount state, the order request
 * and channel code, and the calls that change product, coupons, dealer code and invitation code.
 */
package com.vallenix.android.module.pay.huabei;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;

import unnamed.InviteConfigState;
import androidx.lifecycle.MutableLiveData;

public interface PayDataSource {

    /**
     * Product and discount state come back as MutableLiveData, so callers can observe them and
     * also set them.
     */
    MutableLiveData<InviteConfigState> getProductData();

    MutableLiveData<DiscountInfo> getDiscountInfo();

    RequestOrder getRequestOrder();

    String getPayChannelCode();

    void refreshPayInfo(InviteConfigState product, boolean invokeDiscount);

    /**
     * set dealer code
     */
    void setDealerCode(String dealerCode);

    /**
     * select coupon
     */
    void selectCoupon(Coupon coupon);

    /**
     * set product info
     */
    void setProductInfo(InviteConfigState productJson);

    void removeCoupon(Coupon couponItem);

    void applyInvitationCode(String code);

    void onPayInfoSelected(InviteConfigState inviteConfigState);

    void applyCoupon(Coupon coupon);
}
