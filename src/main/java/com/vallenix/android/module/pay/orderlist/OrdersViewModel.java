/*
 * Paging source for the main order list. The first page, key 0, combines the order-stat request
 * with the first page of orders, and the stat object is placed first when it reports pending final
 * payments. Later pages map the orders alone. Both paths store the response's nextId, which
 * getNextKey returns.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.data.PagingResponse;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCallback;
import unnamed.DataSource2;
import unnamed.OrderApis;
import io.reactivex.Observable;

public class OrdersViewModel extends DataSource2<BaseData, Long> {

    public long nextId;

    public OrdersViewModel() {
        super(5);
    }

    @Override
    public Long getInitKey() {
        return 0L;
    }

    @Override
    public void loadData(Long aLong, int limit, DataCallback<BaseData> callback) {
        final Observable overview = OrderApis.getInstance().getOrderStat();
        final Observable<PagingResponse<UserOrder>> orders = OrderApis.getInstance().listOrders(aLong, limit);
        Observable result;
        // Any key above 0 is a later page; only the initial key 0 takes the combined
        // stat-and-orders path.
        if (aLong > 0) {
            result = orders.map(this::parseOrders);
        } else {
            // 首页同时请求订单统计，有待付尾款时放在列表最前面
            result = Observable.zip(overview.onErrorReturnItem(new BaseRsp<>()), orders, this::combineStatAndOrders);
        }

        result.subscribe(new ApiObserverNew<List<BaseData>>() {
            @Override
            public void onFailed(Throwable error) {
                super.onFailed(error);
                callback.onLoadFailed(error);
            }

            @Override
            public void onSuccess(List<BaseData> items) {
                callback.onLoadSuccess(items);
            }
        });
    }

    @Override
    public Long getNextKey(Long aLong, List<BaseData> items) {
        return nextId;
    }

    /**
     * Because of onErrorReturnItem, a failed stat request does not fail the first page. The stat
     * row is added only if the response succeeded, has data and reports a final pay count above
     * zero.
     */
    private List combineStatAndOrders(BaseRsp overview, PagingResponse<UserOrder> orders) throws Exception {
        nextId = orders.getNextId();
        List list = new ArrayList();
        if ((overview.isSuccess() && overview.getData() != null) && ((OrderStat)
                overview.getData()).getFinalPayCount() > 0) {
            list.add(overview.getData());
        }
        // Orders are added only when the page's code is 1. Otherwise the list holds just the stat
        // row, or nothing, and is still delivered as a success.
        if (orders.getCode() == 1) {
            list.addAll(orders.getDatas());
        }
        return list;
    }

    private List parseOrders(PagingResponse<UserOrder> orders) throws Exception {
        // nextId is set inside the map step, before the subscriber's onSuccess hands the items to
        // the callback.
        nextId = orders.getNextId();
        return new ArrayList<>(orders.getDatas());
    }
}
