/*
 * Static helpers that implement pay view model behaviour against any PayDataSource passed as the
 * first argument. A product change goes through updatePayInfo, which stores the new state and then
 * re-prices through selectCoupon, using either a server-recommended coupon or none. Coupon and
 * invitation code changes are written onto the current DiscountInfo before selectCoupon runs, so
 * the re-priced result keeps them.
 */
package com.vallenix.android.module.pay.huabei;

import androidx.lifecycle.LiveData;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import io.reactivex.schedulers.Schedulers;
import unnamed.InviteConfigState;
import androidx.lifecycle.MutableLiveData;
import unnamed.PayApiService;

public final class IPayViewModel$_CC {
    public static String getBizType(PayDataSource dataSource) {
        return "gwy";
    }

    public static void updatePayInfo(final PayDataSource dataSource, InviteConfigState inviteState, boolean refreshPrice) {
        MutableLiveData<InviteConfigState> productInfo = dataSource.getProductData();
        if (productInfo == null) {
            return;
        }
        // setValue updates the state synchronously, so the getRequestOrder call below already sees
        // it; LiveData requires setValue to be called on the main thread, and postValue then
        // delivers the same state again later.
        productInfo.setValue(inviteState);
        productInfo.postValue(inviteState);

        if (refreshPrice) {
            PayApiService.getInstance()
                    .queryRecommendCoupon(dataSource.getPayChannelCode(), dataSource.getRequestOrder())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiObserver<BaseRsp<DiscountInfo>>() {
                        @Override
                        public void onSuccess(BaseRsp<DiscountInfo> rsp) {
                            dataSource.selectCoupon(rsp.getData() == null ? null : rsp.getData().getUserCoupon());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed recommendation still triggers re-pricing, just with no
                            // coupon.
                            dataSource.selectCoupon(null);
                        }
                    });
        } else {
            dataSource.selectCoupon(null);
        }
    }

    public static RequestOrder createRequestOrder(PayDataSource dataSource) {
        if (dataSource.getProductData().getValue() == null) {
            return null;
        }
        // This form leaves out the quantity and item list that BasePayViewModel passes.
        return RequestOrder.create(dataSource.getProductData().getValue().getProduct(), dataSource.getDiscountInfo().getValue());
    }

    public static void onPayInfoSelected(PayDataSource dataSource, InviteConfigState inviteConfigState) {
        dataSource.refreshPayInfo(inviteConfigState, true);
    }

    public static void applyCoupon(PayDataSource dataSource, Coupon coupon) {
        LiveData<DiscountInfo> orderPriceInfo = dataSource.getDiscountInfo();
        if (orderPriceInfo == null || orderPriceInfo.getValue() == null) {
            return;
        }
        orderPriceInfo.getValue().setUserCoupon(coupon);
        dataSource.selectCoupon(coupon);
    }

    public static void applyInvitationCode(PayDataSource dataSource, String code) {
        LiveData<DiscountInfo> orderPriceInfo = dataSource.getDiscountInfo();
        if (orderPriceInfo == null || orderPriceInfo.getValue() == null) {
            return;
        }
        orderPriceInfo.getValue().setInvitationCode(code);
        dataSource.selectCoupon(orderPriceInfo.getValue().getUserCoupon());
    }
}
