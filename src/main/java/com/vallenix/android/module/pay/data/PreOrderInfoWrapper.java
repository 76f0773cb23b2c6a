package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * What the server asks before an order is made (PayApis.getPreOrderInfo): its preOrderInfo says
 * whether the order needs a delivery address, the user's personal info form (for the affiliated
 * items) and a signed sale agreement.
 */
public class PreOrderInfoWrapper extends BaseData {
    public PreOrderInfo preOrderInfo;

    public static class PreOrderInfo extends BaseData {
        public boolean needAddress;
        public boolean needUserForm;
        public boolean needSignAgreement;
        public String affiliatedItems;

        public String getAffiliatedItems() {
            return affiliatedItems;
        }
    }
}
