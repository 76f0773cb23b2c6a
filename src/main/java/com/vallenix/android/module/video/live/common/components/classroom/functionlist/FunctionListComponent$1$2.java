/*
 * Handles the boolean result of a request about a mark: only a true reply removes that mark from
 * the view held by store, and a false reply leaves the shown list unchanged.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.retrofit.observer.BaseObserver;

class FunctionListComponent$1$2 extends BaseObserver<Boolean> {
    public FunctionListStore store;
    public Mark mark;

    @Override
    public void onSuccess(@NonNull Boolean locusBulkSave) {
        if (locusBulkSave) {
            FunctionListStore.getView(store).removeMark(mark);
        }
    }
}
