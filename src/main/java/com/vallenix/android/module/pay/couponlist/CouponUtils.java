package com.vallenix.android.module.pay.couponlist;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.pay.data.CouponTemplate;

import java.text.DecimalFormat;

/** Texts of a coupon card. */
public class CouponUtils {

    /**
     * What the coupon is worth, without trailing zeros: the amount off for a cash or money-off
     * coupon (yuan), the discount for a rate-off coupon.
     */
    public static String getAmountText(Coupon coupon) {
        CouponTemplate template = coupon.getCouponTemplate();
        CouponTemplate.CouponTemplateDetails details = template != null ? template.getDetails() : null;
        double value = 0;
        if (details != null) {
            if (coupon.getType() == CouponTemplate.TYPE_RATE_OFF && details.rateOffCouponDetail != null) {
                value = details.rateOffCouponDetail.discount;
            } else if (coupon.getType() == CouponTemplate.TYPE_MONEY_OFF && details.moneyOffCouponDetail != null) {
                value = details.moneyOffCouponDetail.amount;
            } else if (details.cashCouponDetail != null) {
                value = details.cashCouponDetail.amount;
            }
        }
        return new DecimalFormat("#.##").format(value);
    }
}
