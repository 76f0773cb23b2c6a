package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;

/** Where the user's agreement is: a page to sign or read it, or a file of the given format ("pdf"). */
public class UserAgreementInfo extends BaseData {
    private String redirectUrl;
    private String format;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getFormat() {
        return format;
    }
}
