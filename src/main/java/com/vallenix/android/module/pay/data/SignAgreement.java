package com.vallenix.android.module.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The sale agreement that the user signs for a product before ordering it (PayApis.signAgreement).
 */
public class SignAgreement extends BaseData {
    public long productId;
    public int contentType;
}
