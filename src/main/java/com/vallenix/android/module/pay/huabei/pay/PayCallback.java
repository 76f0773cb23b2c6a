package com.vallenix.android.module.pay.huabei.pay;

import com.vallenix.android.common.activity.FbActivity;

import unnamed.ToastHelper;

/**
 * Hears how a payment that PayPresenter ran ended. By default a payment that went through is
 * told with a toast and the page closes with RESULT_OK; one that did not (unpaid, refused, failed)
 * is told with a toast of why and the page stays. onDoneRunnable, when given, runs once either way.
 */
public class PayCallback {
    protected final FbActivity activity;
    protected final Runnable onDoneRunnable;

    public PayCallback(FbActivity activity, Runnable onDoneRunnable) {
        this.activity = activity;
        this.onDoneRunnable = onDoneRunnable;
    }

    public void onPaySuccess(String orderNo) {
        ToastHelper.show("支付成功");
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
        done();
    }

    public void onPayFailed(Throwable e) {
        ToastHelper.show(e.getMessage());
        done();
    }

    private void done() {
        if (onDoneRunnable != null) {
            onDoneRunnable.run();
        }
    }
}
