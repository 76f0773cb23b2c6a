package com.vallenix.android.module.pay.data;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.InstalmentOption;
import unnamed.SelectableItem;

/**
 * The priced order: fees and the pay channels offered; its fields come in with the code that
 * uses them.
 */
public class DiscountInfo extends BaseData {

    /** A pay channel offered for an order. */
    /** An instalment plan that the order is paid by. */
    public static class InstalmentInfo extends SelectableItem<InstalmentInfo> implements InstalmentOption {
        public int period;
        public double periodTotalPayFee;
        public double periodServiceFee;
    }

    public static class ChannelInfo extends SelectableItem<ChannelInfo> {
        public PayApis.TradeChannel channel;
        public List<String> promotionHints;
        public List<InstalmentInfo> instalmentFees;
    }
}
