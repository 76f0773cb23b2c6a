/*
 * Maps each of the three CouponTemplate type codes to its display label; a code not listed gets
 * null from get.
 */
package com.vallenix.android.business.pay;

import com.vallenix.android.business.pay.data.CouponTemplate;

import java.util.HashMap;

class CouponTypeNameMap extends HashMap<Integer, String> {

    {
        put(CouponTemplate.TYPE_CASH, "现金券");
        put(CouponTemplate.TYPE_MONEY_OFF, "满减券");
        put(CouponTemplate.TYPE_RATE_OFF, "折扣券");
    }
}
