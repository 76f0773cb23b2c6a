package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;

/** The user's order counts; finalPayCount: earnest orders whose final payment is due. */
public class OrderStat extends BaseData {
    private int finalPayCount;

    public int getFinalPayCount() {
        return finalPayCount;
    }
}
