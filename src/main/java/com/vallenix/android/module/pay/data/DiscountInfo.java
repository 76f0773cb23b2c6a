package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The priced order: fees and the pay channels offered; its fields come in with the code that
 * uses them.
 */
public class DiscountInfo extends BaseData {

    /** A pay channel offered for an order. */
    public static class ChannelInfo extends BaseData {
    }
}
