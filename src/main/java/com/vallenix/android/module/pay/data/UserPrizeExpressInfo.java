package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.orderlist.UserOrder;

import java.util.List;

/** How an order's product sets (and the gifts among them) are delivered: one summary a set. */
public class UserPrizeExpressInfo extends BaseData {
    private List<UserOrder.ProductSummary> productSetSummaries;

    public List<UserOrder.ProductSummary> getProductSetSummaries() {
        return productSetSummaries;
    }
}
