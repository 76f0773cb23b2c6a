/*
 * Loads a course's hidden lectures page by page for PagingHelper, using an item offset as the key.
 * Loading starts at 0, and each page advances the key by the number of lectures returned. Requests
 * run on the io scheduler, results arrive on the main thread, and both success and failure are
 * passed to the callback.
 */
package com.vallenix.android.ke.my.hidden;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HiddenLectureListVM extends PagingViewModel<Lecture, Integer> {

    private final String prefix;

    public HiddenLectureListVM(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer currentKey, @Nullable List<Lecture> list) {
        // For example, offset 0 with a 20-item page gives 20. A null list keeps the key unchanged.
        return currentKey + (list == null ? 0 : list.size());
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, Integer cursor, int limit, @NonNull LoadCallback<Lecture> callback) {
        ApiClient.getApi()
                .listHiddenLectures(prefix, cursor, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Lecture>>() {
                    @Override
                    public void onFailed(int code, Throwable cause) {
                        super.onFailed(code, cause);
                        callback.onError2(cause);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Lecture> lectures) {
                        callback.onSuccess2(lectures);
                    }

                });
    }

}
