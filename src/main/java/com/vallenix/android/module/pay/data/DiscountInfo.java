package com.vallenix.android.module.pay.data;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;

import unnamed.InstalmentOption;
import unnamed.SelectableItem;

/**
 * The priced order: fees and the pay channels offered; its fields come in with the code that
 * uses them.
 */
public class DiscountInfo extends BaseData {
    public double totalFee;
    public double payFee;
    public double couponFee;
    /** What the invitation (dealer) code takes off. */
    public double dealFee;
    public List<ChannelInfo> tradeChannels;
    /** The gifts that come with the order, and what the server says of them. */
    public List<UserOrder.Gift> gifts;
    public String giftExplanation;
    /** The instalment plan chosen on the page; the server never sends it. */
    public transient InstalmentInfo currInstalmentInfo;
    private Coupon userCoupon;
    private String invitationCode;

    public Coupon getUserCoupon() {
        return userCoupon;
    }

    public void setUserCoupon(Coupon userCoupon) {
        this.userCoupon = userCoupon;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public double getDealFee() {
        return dealFee;
    }

    /** A pay channel offered for an order. */
    /** An instalment plan that the order is paid by. */
    public static class InstalmentInfo extends SelectableItem<InstalmentInfo> implements InstalmentOption {
        public int period;
        public double periodTotalPayFee;
        public double periodServiceFee;
        public double totalPayFee;
        public double totalServiceFee;
    }

    public static class ChannelInfo extends SelectableItem<ChannelInfo> {
        public PayApis.TradeChannel channel;
        public List<String> promotionHints;
        public List<InstalmentInfo> instalmentFees;
    }
}
