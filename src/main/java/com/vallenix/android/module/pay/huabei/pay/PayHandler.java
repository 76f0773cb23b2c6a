package com.vallenix.android.module.pay.huabei.pay;

import com.vallenix.android.common.activity.FbActivity;

/**
 * The pay callback of the lecture pay page, with PayCallback's default handling.
 */
public class PayHandler extends PayCallback {
    public PayHandler(FbActivity activity, Runnable onDoneRunnable) {
        super(activity, onDoneRunnable);
    }
}
