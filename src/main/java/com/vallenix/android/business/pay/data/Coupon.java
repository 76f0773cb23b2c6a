package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

/**
 * A coupon the user holds: one copy of a CouponTemplate, with its own id, state and valid period.
 * status: 0 unused, 1 used, -1 expired. available: whether it can be used (for the order being
 * paid, when listed for one).
 */
public class Coupon extends BaseData implements Serializable {
    private String couponId;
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
}
