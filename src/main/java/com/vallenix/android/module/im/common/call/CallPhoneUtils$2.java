/*
 * Reports the outcome of a call request and clears the progress dialog on every outcome. The three
 * public fields must be assigned before a callback arrives, because both callbacks read them: the
 * target number, the params map whose "from_phone" entry is reported as the caller number, and the
 * activity whose dialog manager owns the progress.
 */
package com.vallenix.android.module.im.common.call;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.HashMap;

import unnamed.CallPhoneReporter;

class CallPhoneUtils$2 extends BaseApiObserver<BaseRsp<Boolean>> {
    public FbActivity activity;
    public HashMap params;
    public String toPhone;

    @Override
    public void onSuccess(@NonNull BaseRsp<Boolean> baseRsp) {
        this.activity.getDialogManager().dismissProgress();
        ToastUtils.showShort(baseRsp.getMsg());
        // On success the response's Boolean data is reported as the result, together with the
        // server message that was also toasted.
        CallPhoneReporter.report(this.toPhone, (String)this.params.get("from_phone"), baseRsp.getData().booleanValue(), baseRsp.getMsg());
    }

    @Override
    public void onFailed(int code, Throwable throwable) {
        this.activity.getDialogManager().dismissProgress();
        // Only an ApiRspContentException has its message shown as a toast; any other failure is
        // reported with its message but nothing is shown.
        if (throwable instanceof ApiRspContentException) {
            String message = throwable.getMessage();
            ToastUtils.showShort(message);
            CallPhoneReporter.report(this.toPhone, (String)this.params.get("from_phone"), false, message);
        } else {
            CallPhoneReporter.report(this.toPhone, (String)this.params.get("from_phone"), false, throwable.getMessage());
        }
    }
}
