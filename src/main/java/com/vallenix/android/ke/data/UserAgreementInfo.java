package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** The user's signing state of an agreement. */
public class UserAgreementInfo extends BaseData {
}
