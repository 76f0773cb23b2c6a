/*
 * Pages the goods list for one course prefix, using an integer offset as the page key: it starts
 * at 0 and moves forward by the number of items each page returns. An INIT load first clears the
 * sale-guide cache and fetches the course nav, handing it to navLiveData, and only then requests
 * the first goods page. Later loads request goods directly. Every goods request uses the current
 * selectedCategory, examTypeId and targetExamTypes, so callers set those before a refresh. Sale
 * guides are cached per course id until the next INIT load.
 */
package com.vallenix.android.ke.sale.home;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.n;

import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.ke.data.IdName;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionHelper;
import unnamed.GoodsApis;
import unnamed.JoinUtils;
import unnamed.NavParams;
import unnamed.ShareInfoApi;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.nt8;
import unnamed.sp4;

public class GoodsViewModel extends PagingViewModel<Goods, Integer> {
    /**
     * Default selectedCategory; its id is what fetchGoods sends as categoryId until a caller
     * replaces the selection.
     */
    public static final IdName ALL_ITEM = new IdName(0, "全部");

    public final String coursePrefix;
    /**
     * Stays null until setTargetExamTypes is called; null or empty sends no target exam filter,
     * because joinTargetExamTypeIds then returns null.
     */
    public List<LectureCourse.TargetExamType> targetExamTypes = null;
    public sp4<CourseNav> navLiveData = new sp4<>();
    public IdName selectedCategory = ALL_ITEM;
    public int examTypeId;

    /**
     * Filled only through cacheGuides and emptied at each INIT load, so one course's guides are
     * fetched at most once per refresh unless the response carried no data.
     */
    public final Map<Long, List<SaleGuide>> guideCache = new HashMap<>();

    public GoodsViewModel(String coursePrefix) {
        this.coursePrefix = coursePrefix;
    }

    /**
     * Builds a GoodsViewModel with the stored prefix whatever class is requested, so it is only
     * meant for this view model.
     */
    public static class ViewModelFactory implements n.b {
        public final String prefix;

        public ViewModelFactory(String prefix) {
            this.prefix = prefix;
        }

        @NonNull
        @Override
        public <T extends nt8> T f(@NonNull Class<T> modelClass) {
            return (T) new GoodsViewModel(prefix);
        }
    }

    /**
     * 加载失败时返回code为1、data为默认CourseNav的结果
     */
    public static BaseRsp<CourseNav> fallbackNav(Throwable e) throws Exception {
        BaseRsp<CourseNav> rsp = new BaseRsp<>();
        rsp.setCode(1);
        rsp.setData(new CourseNav());
        return rsp;
    }

    /**
     * Also receives the substitute response used when the guide request fails, so null data is
     * returned to the subscriber but never cached, and the next fetchSaleGuides call requests
     * again.
     */
    private List<SaleGuide> cacheGuides(long courseId, BaseRsp<List<SaleGuide>> rsp) throws Exception {
        List<SaleGuide> guides = rsp.getData();
        if (guides != null) {
            guideCache.put(courseId, guides);
        }
        return guides;
    }

    /**
     * Runs after every nav response, including the fallback one, so a failed nav request still
     * lets the first goods page load; the filters are read at this moment, not when loadPage was
     * called.
     */
    private ObservableSource<BaseRsp<List<Goods>>> loadGoodsAfterNav(Integer key, int size, BaseRsp<CourseNav> rsp) throws Exception{
        navLiveData.l(rsp.getData());
        return fetchGoods(coursePrefix,
                selectedCategory.getId(),
                examTypeId,
                key,
                size);
    }

    @Override
    public void loadPage(@NonNull final LoadType type, @NonNull final Integer key, final int size,
                            @NonNull LoadCallback<Goods> callback) {
        // Routes both outcomes to the paging callback, so the pager learns about failures as well
        // as pages.
        final BaseRspObserver<List<Goods>> observer = new BaseRspObserver<List<Goods>>() {

            @Override
            public void onFailed(int code, Throwable e) {
                super.onFailed(code, e);
                callback.onError2(e);
            }

            @Override
            public void onSuccess(@NonNull final List<Goods> list) {
                callback.onSuccess2(list);
            }
        };

        // Only the first page waits on the nav request; when it comes back, fresh guides are
        // needed, so the cache is dropped first.
        if (type == LoadType.INIT) {
            guideCache.clear();
            fetchCourseNav(coursePrefix)
                    .flatMap(rsp -> loadGoodsAfterNav(key, size, rsp))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
        } else {
            // Later pages skip the nav request and go straight to the goods list at the offset
            // key.
            fetchGoods(coursePrefix,
                    selectedCategory.getId(),
                    examTypeId,
                    key,
                    size)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
        }

    }

    @NonNull
    @Override
    public Integer getInitialKey() {
        // Offset of the first page.
        return 0;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull final Integer currentKey, @Nullable final List<Goods> list) {
        // The next key is the previous offset plus the items just received, e.g. key 20 with 20
        // items gives 40; a null list leaves the key unchanged.
        int key = currentKey;
        if (list != null) {
            key += list.size();
        }
        return key;
    }

    /**
     * Joins the ids of the selected target exam types with commas, e.g. ids 3 and 7 give "3,7";
     * null or an empty selection gives null.
     */
    public final String joinTargetExamTypeIds() {
        if (CollectionHelper.isEmpty(targetExamTypes)) return null;
        List<Integer> targetExamTypeIds = new ArrayList<>();
        for (LectureCourse.TargetExamType targetExamType : targetExamTypes) {
            targetExamTypeIds.add(targetExamType.getId());
        }
        if (targetExamTypeIds.isEmpty()) {
            return null;
        } else {
            return JoinUtils.join(targetExamTypeIds, ",");
        }
    }

    public Observable<BaseRsp<CourseNav>> fetchCourseNav(String coursePrefix) {
        // Errors are turned into fallbackNav's response, so this stream never fails because of the
        // request and the goods chain always continues.
        Pair<Integer, Integer> cursor = NavParams.get();
        return GoodsApis.get(coursePrefix).getCourseNav(coursePrefix, cursor.first, cursor.second)
                .onErrorReturn(GoodsViewModel::fallbackNav);
    }

    /**
     * joinTargetExamTypeIds is evaluated when the request is built, so filter changes apply to the
     * next page requested.
     */
    public Observable<BaseRsp<List<Goods>>> fetchGoods(String coursePrefix, int categoryId, int examTypeId, int next, int size) {
        return GoodsApis.get(coursePrefix).listGoods(coursePrefix,
                categoryId,
                examTypeId,
                joinTargetExamTypeIds(),
                next,
                size);
    }

    /**
     * A cache hit is returned at once without a request; on a miss the request's failure is
     * replaced by an empty response, so the returned stream does not fail because of it.
     */
    public Observable<List<SaleGuide>> fetchSaleGuides(long courseId) {
        List<SaleGuide> guides = guideCache.get(courseId);
        if (guides != null) return Observable.just(guides);
        return ShareInfoApi.getInstance().listSaleGuides(courseId, 100, 0)
                .onErrorReturnItem(new BaseRsp<>())
                .map(rsp -> cacheGuides(courseId, rsp));
    }

    /**
     * Nothing sets schedulers here, so the request runs on the thread the API observable is built
     * for; the nav value is delivered to navLiveData only on success.
     */
    public void loadNav() {
        fetchCourseNav(coursePrefix).subscribe(new BaseRspObserver<CourseNav>() {
            @Override
            public void onSuccess(@NonNull CourseNav data) {
                navLiveData.l(data);
            }
        });
    }

    public sp4<CourseNav> getNavLiveData() {
        return navLiveData;
    }

    public List<LectureCourse.TargetExamType> getTargetExamTypes() {
        return targetExamTypes;
    }

    public void setExamTypeId(int examTypeId) {
        this.examTypeId = examTypeId;
    }

    public void setTargetExamTypes(List<LectureCourse.TargetExamType> targetExamTypes) {
        this.targetExamTypes = targetExamTypes;
    }
}
