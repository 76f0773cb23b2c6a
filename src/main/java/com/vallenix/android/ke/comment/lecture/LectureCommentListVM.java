/*
 * Loads a lecture's comments one page at a time through the API client. The page key is an offset
 * that starts at 0, and each loaded page moves it forward by the number of items received. Results
 * and failures are passed to the paging callback.
 */
package com.vallenix.android.ke.comment.lecture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ApiClient;

public class LectureCommentListVM extends PagingViewModel<LectureComment, Integer> {
    public final String kePrefix;
    public final long lectureId;

    public LectureCommentListVM(String kePrefix, long lectureId) {
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
    }

    /**
     * Sends the prefix, the lecture id, the current offset and the page size to the API.
     * Completion is reported only through loadCallback, not through a return value.
     */
    @Override
    public void loadPage(@NonNull LoadType loadType, Integer key, int pageSize,
                            @NonNull LoadCallback<LectureComment> loadCallback) {
        ApiClient.getInstance().listLectureComments(kePrefix, lectureId, key, pageSize)
                .subscribe(new BaseRspObserver<List<LectureComment>>() {
                    @Override
                    public void onFailed(int code, Throwable error) {
                        // Runs the base observer's failure handling before the paging layer learns
                        // of the error.
                        super.onFailed(code, error);
                        loadCallback.onError2(error);
                    }

                    @Override
                    public void onSuccess(@NonNull List<LectureComment> data) {
                        loadCallback.onSuccess2(data);
                    }
                });
    }

    @Override
    public Integer getInitialKey() {
        // The first page starts at offset 0.
        return 0;
    }

    // The key is the offset of the next page
    @Override
    public Integer computeNextKey(Integer key, @Nullable List<LectureComment> data) {
        // For example, key 0 with 10 comments returned gives 10, and then 10 with 4 returned gives
        // 14. A null list keeps the key, so the next request uses the same offset again.
        return data == null ? key : key + data.size();
    }
}
