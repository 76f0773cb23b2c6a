/*
 * A list screen that reuses all of OrdersActivity's list setup, changes the title and supplies its
 * own paging source through the createViewModel override. That source starts at key 0, loads pages
 * from listFinalOrders, and for each next page uses the nextId returned with the previous
 * response.
 */
package com.vallenix.android.module.pay.orderlist;

import android.os.Bundle;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.data.PagingResponse;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCallback;
import unnamed.DataSource2;
import unnamed.IdRes2;
import unnamed.OrderApis;

/**
 * 待支付订单列表
 */
@Route("/pay/finalOrders")
public class FinalOrdersActivity extends OrdersActivity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        TitleBar titleBar = findViewById(IdRes2.title_bar);
        titleBar.setTitle("待支付订单");
    }

    @Override
    public DataSource2<BaseData, Long> createViewModel() {
        return new FinalOrdersViewModel();
    }

    /**
     * nextId is written by loadData's success handler and read by getNextKey, which ignores its
     * arguments; the next key is therefore whatever the most recent successful page reported.
     */
    public static class FinalOrdersViewModel extends DataSource2<BaseData, Long> {

        public long nextId;

        public FinalOrdersViewModel() {
            super(5);
        }

        @Override
        public Long getInitKey() {
            return 0L;
        }

        @Override
        public void loadData(Long aLong, int limit, DataCallback<BaseData> callback) {
            OrderApis.getInstance().listFinalOrders(aLong, limit).subscribe(new ApiObserverNew<PagingResponse<UserOrder>>() {
                @Override
                public void onFailed(Throwable error) {
                    super.onFailed(error);
                    callback.onLoadFailed(error);
                }

                @Override
                public void onSuccess(PagingResponse<UserOrder> orderPagingResponse) {
                    // The next id is stored before the callback fires, so anything the callback
                    // triggers already sees the new key.
                    nextId = orderPagingResponse.getNextId();
                    // Copying into a new ArrayList widens the UserOrder list to the BaseData
                    // element type the callback expects.
                    callback.onLoadSuccess(new ArrayList<>(orderPagingResponse.getDatas()));
                }
            });
        }
        @Override
        public Long getNextKey(Long aLong, List<BaseData> items) {
            return nextId;
        }
    }
}
