/*
 * Handles the reply to a mark-text update. The creator must set all four fields before
 * subscribing, since both callbacks use them. On success, the mark with markId in the view model's
 * list gets the new text, the list is published again, and callback.onNext(true) runs. A server
 * failure or a failed request sends false and shows a toast.
 */
package com.vallenix.android.ke.system.mark;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.StringUtils;

class UpdateMarkObserver extends BaseObserver<BaseRsp<Boolean>> {
    public EpisodeMarkViewModel viewModel;
    public String markText;
    public BaseObserver callback;
    public long markId;

    @Override
    public void onFailed(int code, Throwable e) {
        super.onFailed(code, e);
        callback.onNext(false);
        ToastUtils.showShort("更新失败:" + code);
    }

    @Override
    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
        if (rsp.isSuccess()) {
            ToastUtils.showShort("已更新");
            List<Mark> list = viewModel.getMarks().getValue();
            if (CollectionUtils2.isEmpty(list)) {
                return;
            }
            // Only the first mark whose id equals markId is changed. The search stops there.
            for (Mark m : list) {
                if (m.getId() == markId) {
                    m.setMark(markText);
                    break;
                }
            }
            // The same list object is passed to setValue, so the observers see the new text.
            viewModel.getMarks().setValue(list);
            callback.onNext(true);
        } else {
            callback.onNext(false);
            ToastUtils.showShort(StringUtils.isEmpty(rsp.getMsg()) ? "更新失败" : rsp.getMsg());
        }
    }
}
