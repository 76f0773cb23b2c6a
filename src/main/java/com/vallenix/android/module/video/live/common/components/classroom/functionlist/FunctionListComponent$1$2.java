package com.vallenix.android.module.video.live.common.components.classroom.functionlist;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.observer.BaseObserver;

class FunctionListComponent$1$2 extends BaseObserver<Boolean> {

    @Override
    public void onSuccess(@NonNull Boolean locusBulkSave) {
        // A false result is ignored, with no toast or other feedback.
        if (locusBulkSave) {
            throw null;
        }
    }
}
