/*
 * Paging view model for one course set's favourite episodes, using the item offset as its page
 * key. Each load asks the API for extra items starting at nextKey. The first load also publishes
 * the server's total to totalCount. updateEpisodeWatch patches one loaded item in place.
 */
package com.vallenix.android.ke.favorite;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ListUtil;
import androidx.lifecycle.MutableLiveData;

public class FavoriteEpisodeListVM extends PagingViewModel<SelectableEpisode, Integer> {
    public final String courseSetPrefix;
    /**
     * Set only on INIT loads, so it holds the total from the last refresh.
     */
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();

    public FavoriteEpisodeListVM(String courseSetPrefix) {
        this.courseSetPrefix = courseSetPrefix;
    }

    public MutableLiveData<Integer> getTotalCount() {
        return totalCount;
    }

    @Override
    public void loadPage(@NonNull LoadType type, Integer nextKey, int extra, @NonNull PagingViewModel.LoadCallback<SelectableEpisode> callback) {
        // nextKey is the offset and extra is the number of items requested.
        ApiClient.getInstance().listFavoriteEpisodes(courseSetPrefix, nextKey, extra)
                .subscribe(new BaseApiObserver<BaseRsp<List<SelectableEpisode>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<SelectableEpisode>> ret) {
                        if (type == LoadType.INIT) {
                            totalCount.setValue(ret.getTotal());
                        }
                        callback.onSuccess2(ret.getData());
                    }

                    @Override
                    public void onFailed(int code, Throwable error) {
                        super.onFailed(code, error);
                        // After the base handling, failures are reported to the paging callback.
                        callback.onError2(error);
                    }
                });
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer computeNextKey(Integer curKey, List<SelectableEpisode> items) {
        // The next offset is the current offset plus the number of items returned: key 20 with 10
        // items gives 30. A null list keeps the key unchanged.
        return items != null ? curKey + items.size() : curKey;
    }

    /**
     * Updates only the first item with a matching id and passes it through replaceItem so its row
     * is redrawn. An unknown id or an empty list changes nothing.
     */
    public void updateEpisodeWatch(long id, EpisodeWatch watch) {
        if (ListUtil.isEmpty(getDataList())) {
            return;
        }

        for (int i = 0; i < getDataList().size(); i++) {
            SelectableEpisode model = getDataList().get(i);
            if (model != null && model.getId() == id) {
                model.setEpisodeWatch(watch);
                replaceItem(i, model);
                break;
            }
        }
    }
}
