/*
 * Pages through one course's lecture marks for the paging framework, using an item offset as the
 * key. getInitialKey starts at offset 0, and loadPage asks the API for up to limit marks from that
 * offset. computeNextKey then advances the offset by the number of items the page returned. The
 * request runs on the io scheduler, and its result is delivered on the main thread, where a
 * successful response also records the server's total count for getTotal.
 */
package com.vallenix.android.ke.my.detail.mark;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import unnamed.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LectureMarkListVM extends PagingViewModel<LectureMark, Integer> {

    private final String prefix;
    private final long courseId;
    private final boolean includeHidden;
    private int total;

    public LectureMarkListVM(String prefix, long courseId, boolean includeHidden) {
        this.prefix = prefix;
        this.courseId = courseId;
        this.includeHidden = includeHidden;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer currentKey, @Nullable List<LectureMark> list) {
        return currentKey + (list == null ? 0 : list.size());
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, Integer key, int limit, @NonNull final LoadCallback<LectureMark> callback) {
        ApiClient.getApi()
                .listLectureMarks(prefix, courseId, key, limit, includeHidden)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<LectureMark>>>() {
                    @Override
                    public void onFailed(int code, Throwable cause) {
                        super.onFailed(code, cause);
                        callback.onError2(cause);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<LectureMark>> rsp) {
                        if (rsp.isSuccess()) {
                            // Each successful page overwrites total, so getTotal reflects the most
                            // recent response and stays 0 until one arrives.
                            total = rsp.getTotal();
                            callback.onSuccess2(rsp.getData());
                        }
                    }
                });
    }

    public int getTotal() {
        return total;
    }
}
