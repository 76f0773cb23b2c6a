package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A pay data record as PayApis sends or reads it; its fields come in with the code that uses them.
 */
public class UnPaidOrder extends BaseData {
    /** The user's order of this product that is still unpaid; 0 when there is none. */
    private long orderId;
    /** True when the server asks for a new order instead of the unpaid one. */
    private boolean createNew;

    public long getOrderId() {
        return orderId;
    }

    public boolean isCreateNew() {
        return createNew;
    }
}
