/*
 * Pages search results for the current keyword, using a running item offset as the page key. Each
 * load calls the search API with that offset and the page size, hands the rows to the paging
 * callback and reports the total count to the callback given at construction.
 */
package com.vallenix.android.ke.my.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.List;

import unnamed.ApiClient;
import androidx.core.util.Consumer;

public class MyLectureSearchVM extends PagingViewModel<Lecture, Integer> {
    public String keyword;
    public final Consumer<Integer> resultCountCallback;

    public MyLectureSearchVM(@NonNull Consumer<Integer> resultCountCallback) {
        this.resultCountCallback = resultCountCallback;
    }

    @Override
    public void loadPage(@NonNull LoadType type, Integer key, int pageSize, @NonNull LoadCallback<Lecture> callback) {
        // Reads the keyword field at call time, so every page of a refresh uses the keyword that
        // was set before it.
        ApiClient.getInstance().searchUserLectures(keyword, key, pageSize).subscribe(new BaseApiObserver<BaseRsp<List<Lecture>>>() {
            @Override
            public void onFailed(int code, Throwable error) {
                super.onFailed(code, error);
                callback.onError2(error);
                // Reports 0 so the screen hides its result header.
                resultCountCallback.accept(0);
            }

            @Override
            public void onSuccess(@NonNull BaseRsp<List<Lecture>> rsp) {
                callback.onSuccess2(rsp.getData());
                resultCountCallback.accept(rsp.getTotal());
            }
        });
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    /**
     * The next offset is the current offset plus the rows received: key 0 with 20 rows gives 20,
     * and a null page keeps the key unchanged.
     */
    @Override
    public Integer computeNextKey(Integer key, @Nullable List<Lecture> pageData) {
        if (pageData != null) {
            return key + pageData.size();
        }
        return key;
    }

    /**
     * A keyword equal to the current one is ignored. An empty keyword is stored but triggers no
     * refresh.
     */
    public void setKeyword(String keyword) {
        if (TextUtils.equals(this.keyword, keyword)) {
            return;
        }
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            refresh();
        }
    }
}
