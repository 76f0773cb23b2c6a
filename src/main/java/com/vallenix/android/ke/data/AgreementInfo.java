package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

/** The agreement that a lecture's student signs. */
public class AgreementInfo extends BaseData {
}
