/*
 * Loads a lecture's episode nodes page by page, using an integer offset as the page key. The
 * paging base gets the first key from getInitialKey, requests each page through loadPage, and
 * advances with computeNextKey by the number of items returned. The query values are final, so
 * another lecture needs a new instance.
 */
package com.vallenix.android.ke.sale.detail.tab.episode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import unnamed.ApiClient;

/**
 * keyPrefix, lectureId and sinceId are sent unchanged with every page request.
 */
public class LectureEpisodeListVM extends PagingViewModel<EpisodeNode, Integer> {
    public final String keyPrefix;
    public final long lectureId;
    public final long sinceId;
    public LectureEpisodeListVM(String keyPrefix, long lectureId, long sinceId) {
        this.keyPrefix = keyPrefix;
        this.lectureId = lectureId;
        this.sinceId = sinceId;
    }

    @Override
    public void loadPage(@NonNull LoadType type, @NonNull Integer key, int loadSize, @NonNull LoadCallback<EpisodeNode> callback) {
        // Passes the current key and the requested page size to the API for each page.
        ApiClient.getInstance().listLectureEpisodeNodes(keyPrefix, lectureId, sinceId, key, loadSize)
                .subscribe(new BaseObserver<BaseRsp<List<EpisodeNode>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<EpisodeNode>> rsp) {
                        // A response that arrives but reports failure goes through onFailed with
                        // an ApiRspContentException carrying its code and message, so the callback
                        // sees one error path.
                        if (!rsp.isSuccess()) {
                            onFailed(rsp.getCode(), new ApiRspContentException(rsp.getCode(), rsp.getMsg()));
                            return;
                        }
                        // The list from the response is handed to the paging callback as the
                        // page's items.
                        callback.onSuccess2(rsp.getData());
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        // Runs the base observer's failure handling first, then reports the error
                        // to the paging callback.
                        super.onFailed(code, e);
                        callback.onError2(e);
                    }
                });

    }

    @NonNull
    @Override
    public Integer getInitialKey() {
        // The first page starts at offset 0.
        return 0;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer currentKey, @Nullable List<EpisodeNode> items) {
        // Adds the returned item count; e.g. key 0 with 20 items gives 20, and a null list adds 0,
        // so the key stays the same.
        return currentKey + (items != null ? items.size() : 0);
    }
}
