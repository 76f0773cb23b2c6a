/*
 * Supplies offset-keyed pages of a lecture set's goods to the paging helper. Every load fetches
 * one page from listLectureSetGoods at the key offset and records the server total, which
 * hasMorePages compares against the number of items already loaded. An INIT load also clears the
 * guide cache and fetches the set brief; its banner is wrapped into a single-banner CourseNav and
 * posted to navLiveData. Sale guides are fetched on demand and cached by sale id until the next
 * INIT load.
 */
package com.vallenix.android.ke.sale.home;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.CollectionUtils2;
import unnamed.HeaderUtils;
import unnamed.LiveValue;
import unnamed.ShareInfoApi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsSetViewModel extends PagingViewModel<Goods, Integer> {

    public final String prefix;
    public final long lectureSetId;
    /**
     * Starts at Integer.MAX_VALUE, so hasMorePages reports true until the first response sets the
     * real total.
     */
    public int total = Integer.MAX_VALUE;
    public final LiveValue<CourseNav> navLiveData = new LiveValue<>();
    /**
     * Filled by cacheGuides and cleared on each INIT load.
     */
    public final Map<Long, List<SaleGuide>> guidesCache = new HashMap<>();

    public GoodsSetViewModel(String prefix, long lectureSetId) {
        this.prefix = prefix;
        this.lectureSetId = lectureSetId;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer currentKey, @Nullable List<Goods> data) {
        // The key is an item offset. For example, key 0 with 10 returned items gives 10, and null
        // data keeps the same key.
        return data != null ? currentKey + data.size() : currentKey;
    }

    @NonNull
    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public void loadPage(@NonNull LoadType type, @NonNull Integer key, int size, @NonNull LoadCallback<Goods> callback) {
        if (type == LoadType.INIT) {
            // Clearing here makes a refresh fetch guides again instead of reusing cached lists.
            guidesCache.clear();

            // The two values of the root header pair are passed as two separate request arguments.
            Pair<Integer, Integer> rootHeader = HeaderUtils.getRootHeader();
            ApiClient.getApi().getLectureSetBrief(prefix, lectureSetId,
                            rootHeader.first, rootHeader.second)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<Banner>() {
                        @Override
                        public void onResult(@NonNull Banner banner) {
                            // Only a non-null banner updates navLiveData; the observers then
                            // receive a CourseNav holding just that banner.
                            if (banner != null) {
                                CourseNav courseNav = new CourseNav();
                                courseNav.setBanners(Collections.singletonList(banner));
                                navLiveData.setValue(courseNav);
                            }
                        }

                        @Override
                        public void onFailed(int errCode, Throwable e) {
                            super.onFailed(errCode, e);
                        }
                    });
        }
        // Runs for every load type, INIT included: the request goes out on the io scheduler and
        // results arrive on the main thread.
        ApiClient.getApi().listLectureSetGoods(prefix, lectureSetId, key, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<Goods>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<Goods>> rsp) {
                        // The total from the latest page replaces the earlier value.
                        total = rsp.getTotal();
                        callback.onSuccess2(rsp.getData());
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        callback.onError2(e);
                    }
                });
    }

    @Override
    public boolean hasMorePages(@Nullable List<Goods> items, @Nullable List<Goods> newItems, int key) {
        // For example, with a total of 25, 20 loaded items gives true and 25 gives false. A null
        // or empty list counts as 0 loaded items.
        return (CollectionUtils2.isEmpty(items) ? 0 : items.size()) < total;
    }

    public LiveValue<CourseNav> getNavLiveData() {
        return navLiveData;
    }

    public Observable<List<SaleGuide>> fetchGuides(long saleId) {
        // A cached list is returned at once without a request.
        List<SaleGuide> data = guidesCache.get(saleId);
        if (data != null) {
            return Observable.just(data);
        }
        return ShareInfoApi.instance()
                .listSaleGuides(saleId, 100, 0)
                .onErrorReturnItem(new BaseRsp<>())
                .map(rsp -> cacheGuides(saleId, rsp));
    }

    private List<SaleGuide> cacheGuides(long saleId, BaseRsp<List<SaleGuide>> rsp) throws Exception {
        List<SaleGuide> saleGuides = rsp.getData();
        // Only a non-null list is cached, so a response without data is requested again on the
        // next call.
        if (saleGuides != null) {
            guidesCache.put(saleId, saleGuides);
        }
        return saleGuides;
    }

}
