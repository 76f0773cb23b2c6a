/*
 * Maps each of the three CouponTemplate type codes to a drawable resource id; a code not listed
 * gets null from get.
 */
package com.vallenix.android.business.pay;

import com.vallenix.android.business.pay.data.CouponTemplate;

import java.util.HashMap;

import unnamed.DrawableRes2;

class CouponTypeResIdMap extends HashMap<Integer, Integer> {

    {
        put(CouponTemplate.TYPE_CASH, DrawableRes2.coupon_type_cash);
        put(CouponTemplate.TYPE_MONEY_OFF, DrawableRes2.coupon_type_money_off);
        put(CouponTemplate.TYPE_RATE_OFF, DrawableRes2.coupon_type_rate_off);
    }
}
