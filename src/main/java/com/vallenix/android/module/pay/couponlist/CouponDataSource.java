/*
 * Loads coupon pages for a paged list. loadData picks the request from Params.couponStatus and
 * hands the server's list to the DataCallback, and getNextKey moves the offset on by the number of
 * items received. Statuses 10 and 11 send the RequestOrder as the body and ignore the offset, so
 * hasMore stops after their first load; other statuses page by start and len.
 */
package com.vallenix.android.module.pay.couponlist;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.DataCallback;
import unnamed.DataSource2;
import unnamed.HostManager;
import unnamed.RetrofitFactory;

/**
 * Pages of the user's coupons, keyed by offset. Status 10 and 11 list the coupons that can and
 * cannot be used for an order (Params.requestOrder); the others list the user's coupons of that
 * status (0 unused, 1 used, -1 expired).
 */
public class CouponDataSource extends DataSource2<Coupon, Integer> {

    /**
     * Fixed for the life of the source; kePrefix and requestOrder are read only for status 10 and
     * 11.
     */
    public static class Params {
        public final int couponStatus;
        public final String kePrefix;
        public final RequestOrder requestOrder;

        public Params(int couponStatus, String kePrefix, RequestOrder requestOrder) {
            this.couponStatus = couponStatus;
            this.kePrefix = kePrefix;
            this.requestOrder = requestOrder;
        }
    }

    public interface Api {
        @GET("/android/v3/user_coupons")
        Observable<BaseRsp<List<Coupon>>> listCoupons(@Query("status") int status, @Query("start") int start,
                                                      @Query("len") int len);

        /** The user's coupons that can (available true) or cannot be used for the order. */
        @POST("/android/{keCourse}/v3/user_coupons/for_order")
        Observable<BaseRsp<List<Coupon>>> listOrderCoupons(@Path("keCourse") String keCourse,
                                                           @Query("available") boolean available,
                                                           @Body RequestOrder requestOrder);
    }

    private final Params params;

    public CouponDataSource(Params params) {
        this.params = params;
    }

    @Override
    public Integer getInitKey() {
        // Paging starts at offset 0.
        return 0;
    }

    @Override
    public void loadData(Integer start, int limit, DataCallback<Coupon> callback) {
        // The Api is fetched again on each load, against the base URL HostManager gives at that
        // moment.
        Api api = RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), Api.class);
        // Status 10 asks with available true and 11 with false; start and limit are not sent for
        // these, so every load of them gets the same full list.
        Observable<BaseRsp<List<Coupon>>> call = params.couponStatus == 10 || params.couponStatus == 11
                ? api.listOrderCoupons(params.kePrefix, params.couponStatus == 10, params.requestOrder)
                : api.listCoupons(params.couponStatus, start, limit);
        call.subscribe(new ApiObserverNew<BaseRsp<List<Coupon>>>() {
            @Override
            public void onSuccess(BaseRsp<List<Coupon>> rsp) {
                callback.onSuccess(rsp.getData());
            }

            @Override
            public void onFailed(Throwable e) {
                // super.onFailed runs the observer's own failure handling before the data source
                // hears the error.
                super.onFailed(e);
                callback.onFailure(e);
            }
        });
    }

    @Override
    public Integer getNextKey(Integer start, List<Coupon> items) {
        // Example: start 20 with 10 coupons received gives key 30; an empty page leaves the key at
        // 20.
        return start + items.size();
    }

    @Override
    public boolean hasMore(List<Coupon> data, List<Coupon> newData, int limit) {
        // The coupons for an order come in one answer.
        return params.couponStatus != 10 && params.couponStatus != 11 && super.hasMore(data, newData, limit);
    }
}
