/*
 * Loads pages of public-class episodes for one group type and turns each server page into a flat
 * list. Each time the kePrefixName changes, the name is inserted as a header string before the
 * next episode. lastKePrefix and headerCount persist across pages: a group that continues onto the
 * next page gets no second header, and computeNextKey can remove all inserted headers from the
 * offset it asks for next. An INIT load resets both, so a refresh starts over.
 */
package com.vallenix.android.ke.publicclass;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CollectionUtils2;
import io.reactivex.schedulers.Schedulers;
import unnamed.MarkService;
import unnamed.StringUtils;

public class PublicClassListVM extends PagingViewModel<Object, Integer> {

    public int groupType;

    public int headerCount;
    public String lastKePrefix;

    /**
     * Runs inside map on the io thread. Throwing for an unsuccessful response ends the stream with
     * an error, which reaches onFailed instead of onSuccess. An empty or null data list yields an
     * empty page. Entries with a blank prefix name never add a header.
     */
    private List<Object> parseEpisodes(BaseRsp<List<PublicClassEpisode>> rsp) throws Exception {
        if (!rsp.isSuccess()) {
            throw new ApiRspContentException(rsp.getCode(), rsp.getMsg());
        }
        List<Object> list = new ArrayList<>();
        if (CollectionUtils2.isNotEmpty(rsp.getData())) {
            for (PublicClassEpisode entry : rsp.getData()) {
                if (CollectionUtils2.hasText(entry.getKePrefixName())
                        && !StringUtils.equals(lastKePrefix, entry.getKePrefixName())) {
                    lastKePrefix = entry.getKePrefixName();
                    list.add(lastKePrefix);
                    headerCount++;
                }
                list.add(entry);
            }
        }
        return list;
    }

    @Override
    public void loadPage(@NonNull LoadType loadType, @NonNull Integer page, int pageSize,
            @NonNull LoadCallback<Object> loadCallback) {
        if (loadType == LoadType.INIT) {
            headerCount = 0;
            lastKePrefix = null;
        }
        MarkService.getApi()
                .listPublicClassEpisodes(groupType, page, pageSize)
                .map(this::parseEpisodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<List<Object>>() {

                    @Override
                    public void onFailed(int errorCode, Throwable e) {
                        loadCallback.onError2(e);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Object> data) {
                        loadCallback.onSuccess2(data);
                    }
                });
    }

    @NonNull
    @Override
    public Integer getInitialKey() {
        return 0;
    }

    // Inserted section headers are not part of the server-side offset.
    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer totalCount,
            @Nullable List<Object> currentLoadedData) {
        // For example, a first page of 10 episodes plus 2 headers gives 0 + 12 - 2 = 10. If the
        // next page holds 10 episodes and 1 header, headerCount becomes 3, giving 12 + 11 - 3 =
        // 20.
        return totalCount + (currentLoadedData == null ? 0 : currentLoadedData.size())
                - headerCount;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
