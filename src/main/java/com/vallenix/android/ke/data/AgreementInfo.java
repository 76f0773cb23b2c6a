package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** The agreement that a lecture's student signs: which one, the user's copy, and whether it waits for a signature (1). */
public class AgreementInfo extends BaseData {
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
