package com.vallenix.android.business.pay.data;

import com.vallenix.android.common.data.BaseData;

/**
 * What WeChat pay needs to pay an order (PayApis.createWeixinPay): the app and merchant, the
 * prepay order the server made at WeChat, and the server's signature over them.
 */
public class PayWeixinInfo extends BaseData {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
