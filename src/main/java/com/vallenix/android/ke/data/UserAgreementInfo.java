package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** The user's copy of an agreement: the page to sign or read it, or a file of the given format ("pdf"). */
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
