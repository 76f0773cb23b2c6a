/*
 * Handles the boolean result of a request about a mark: on true it writes markName into mark, and
 * on false the mark is left unchanged.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.retrofit.observer.BaseObserver;

class FunctionListComponent$1$1 extends BaseObserver<Boolean> {
    /**
     * Both fields must be set before the result arrives, because onSuccess dereferences mark.
     */
    public Mark mark;
    public String markName;

    @Override
    public void onSuccess(@NonNull Boolean locusBulkSave) {
        if (locusBulkSave) {
            mark.setMark(markName);
        }
    }
}
