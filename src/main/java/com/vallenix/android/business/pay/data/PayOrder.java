package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * An order the server created: its id, the amount to pay, and whether it is paid already (an
 * order paid in points or fully discounted needs no pay channel).
 */
public class PayOrder extends BaseData {
    public String orderId;
    public float payFee;
    public boolean paid;
}
