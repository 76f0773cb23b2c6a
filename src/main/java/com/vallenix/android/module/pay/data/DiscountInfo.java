package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The priced order: fees and the pay channels offered; its fields come in with the code that
 * uses them.
 */
public class DiscountInfo extends BaseData {

    /** A pay channel offered for an order. */
    /** An instalment plan that the order is paid by. */
    public static class InstalmentInfo extends BaseData {
    }

    public static class ChannelInfo extends BaseData {
    }
}
