package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;

/** What follows a paid order: the agreement that the user signs for it, in its course. */
public class PostOrderInfo extends BaseData {
    private String kePrefix;
    private UserAgreement userAgreement;

    public String getKePrefix() {
        return kePrefix;
    }

    public UserAgreement getUserAgreement() {
        return userAgreement;
    }

    /** The user's copy of an agreement; signStatus 1: to sign, 2: signed. */
    public static class UserAgreement extends BaseData {
        private long agreementId;
        private long userAgreementId;
        private int signStatus;

        public long getAgreementId() {
            return agreementId;
        }

        public long getUserAgreementId() {
            return userAgreementId;
        }

        public int getSignStatus() {
            return signStatus;
        }
    }
}
