package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The server's answer to a CouponReceive request, as PayApis reads it; its fields come in with the code that reads them.
 */
public class CouponReceiveRsp extends BaseData {
}
