/*
 * Holds the coupon templates recommended with a lecture, plus a request id and a log URL sent
 * alongside them; all three are read-only here.
 */
package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The coupons recommended with a lecture on sale. */
public class LectureRecCoupons extends BaseData {
    private List<CouponTemplate> couponTemplates;
    private String requestId;
    private String logUrl;

    public List<CouponTemplate> getCouponTemplates() {
        return couponTemplates;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getLogUrl() {
        return logUrl;
    }
}
