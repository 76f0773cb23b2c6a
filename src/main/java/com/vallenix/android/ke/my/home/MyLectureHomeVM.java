/*
 * Pages a course's lectures for the paging helper, using an item offset as the page key. Each
 * request passes the course prefix, the offset, the page size and whether hidden lectures are
 * included. Results and errors go back through the load callback. The offset starts at 0 and grows
 * by the number of items each page returns.
 */
package com.vallenix.android.ke.my.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyLectureHomeVM extends PagingViewModel<Lecture, Integer> {
    public final String prefix;
    public final boolean includeHidden;

    public MyLectureHomeVM(String coursePrefix, boolean includeHidden) {
        this.prefix = coursePrefix;
        this.includeHidden = includeHidden;
    }

    @Override
    public void loadPage(@NonNull LoadType type, Integer nextKey, int pageSize, @NonNull LoadCallback<Lecture> callback) {
        ApiClient.getApi().listVisibleLectures(prefix, nextKey, pageSize, includeHidden)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Lecture>>() {
                    @Override
                    public void onFailed(int i, Throwable th) {
                        super.onFailed(i, th);
                        callback.onError2(th);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Lecture> data) {
                        callback.onSuccess2(data);
                    }
                });
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer currentKey, @Nullable List<Lecture> data) {
        int result = currentKey;
        if (data != null) {
            result += data.size();
        }

        return result;
    }
}
