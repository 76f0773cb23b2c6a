package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

/**
 * A coupon the user holds: one copy of a CouponTemplate, with its own id, state and valid period.
 * status: 0 unused, 1 used, -1 expired. available: whether it can be used (for the order being
 * paid, when listed for one).
 */
public class Coupon extends BaseData implements Serializable {
    public String couponId;
    private int status;
    private boolean available;
    private long validStartTime;
    private long validEndTime;
    private CouponTemplate couponTemplate;

    public String getCouponId() {
        return couponId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAvailable() {
        return available;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public CouponTemplate getCouponTemplate() {
        return couponTemplate;
    }

    /** The template's type: CouponTemplate.TYPE_CASH, TYPE_MONEY_OFF or TYPE_RATE_OFF. */
    public int getType() {
        return couponTemplate != null ? couponTemplate.getType() : 0;
    }

    /** The name of a template type, as the pay page says which coupon is chosen; null for another type. */
    public static String getTypeName(int type) {
        switch (type) {
            case CouponTemplate.TYPE_CASH:
                return "现金券";
            case CouponTemplate.TYPE_MONEY_OFF:
                return "满减券";
            case CouponTemplate.TYPE_RATE_OFF:
                return "折扣券";
            default:
                return null;
        }
    }
}
