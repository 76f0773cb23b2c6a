/*
 * Holds one order's page state in three LiveData streams that the page observes: the order, its
 * delivery details and the order's load error. loadOrder fetches the order and, for one that can
 * be paid, chains a second request for its pay channels before publishing it. A payable order is
 * therefore published only after that second request ends, with channels filled in or, after a
 * failure, as it came. refresh fetches delivery details on its own. Each request runs on the io
 * scheduler and delivers on the main thread, where setValue is allowed.
 */
package com.vallenix.android.module.pay.orderdetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.UserPrizeExpressInfo;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.OrderApis;
import unnamed.PayOrderApi;

/**
 * One order of the user, loaded by its id: the order itself (with the pay channels that an order
 * still to be paid can take) and how its product sets are delivered.
 */
public class OrderDetailViewModel extends ViewModel {
    private final long userOrderId;
    private final MutableLiveData<UserOrder> orderLiveData = new MutableLiveData<>();
    private final MutableLiveData<UserPrizeExpressInfo> expressInfoLiveData = new MutableLiveData<>();
    /**
     * Only loadOrder's failure lands here; a failed channel request still publishes the order.
     */
    private final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    public OrderDetailViewModel(long userOrderId) {
        this.userOrderId = userOrderId;
    }

    public long getUserOrderId() {
        return userOrderId;
    }

    public LiveData<UserOrder> getOrderLiveData() {
        return orderLiveData;
    }

    public LiveData<UserPrizeExpressInfo> getExpressInfoLiveData() {
        return expressInfoLiveData;
    }

    public LiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    /** Loads the order's delivery. */
    public void refresh() {
        // The delivery request is independent of loadOrder and may finish before or after it.
        OrderApis.getInstance().getExpressInfo(userOrderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<BaseRsp<UserPrizeExpressInfo>>() {
                    @Override
                    public void onSuccess(BaseRsp<UserPrizeExpressInfo> rsp) {
                        expressInfoLiveData.setValue(rsp.getData());
                    }
                });
    }

    /** Loads the order; one that can be paid comes with its pay channels. */
    public void loadOrder() {
        OrderApis.getInstance().getOrder(userOrderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<BaseRsp<UserOrder>>() {
                    @Override
                    public void onSuccess(BaseRsp<UserOrder> rsp) {
                        UserOrder order = rsp.getData();
                        // A null order, or one that can't be paid, is published as is, so
                        // observers must accept null.
                        if (order != null && order.canPay()) {
                            loadChannels(order);
                        } else {
                            orderLiveData.setValue(order);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        errorLiveData.setValue(e);
                    }
                });
    }

    /**
     * Writes the channels into the order object itself and then publishes it; the order passed in
     * is the one fetched by loadOrder.
     */
    private void loadChannels(UserOrder order) {
        PayOrderApi.getApi().getTradeChannels(String.valueOf(order.getId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<BaseRsp<List<DiscountInfo.ChannelInfo>>>() {
                    @Override
                    public void onSuccess(BaseRsp<List<DiscountInfo.ChannelInfo>> rsp) {
                        order.payChannelInfo = rsp.getData();
                        orderLiveData.setValue(order);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Without channels the order is still shown, keeping whatever
                        // payChannelInfo it arrived with.
                        orderLiveData.setValue(order);
                    }
                });
    }
}
