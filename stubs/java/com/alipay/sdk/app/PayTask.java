/*
 * Stand-in for Alipay's app payment SDK (com.alipay.sdk.app.PayTask), a billing service that the
 * registry does not serve and that can't be had here. It pays nothing: every payment it is handed
 * ends unpaid, with Alipay's "not completed" result status.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order that orderInfo describes; here it answers that the payment was not completed. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
