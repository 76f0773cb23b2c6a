/*
 * Base view model for a purchase screen that builds an order request from the selected product
 * state and the current discount info, and re-prices it when the coupon changes. Coupon selection
 * sends the request to the pay API on an IO thread and merges the returned fees into the discount
 * LiveData on the main thread. Most other operations delegate to the static helpers in
 * IPayViewModel$_CC, which call back into this object, so subclasses only supply the product and
 * discount LiveData through PayDataSource.
 */
package com.vallenix.android.module.pay.huabei;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import io.reactivex.schedulers.Schedulers;
import unnamed.InviteConfigState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PayApiService;
import androidx.lifecycle.ViewModel;

public abstract class BasePayViewModel extends ViewModel implements PayDataSource {

    @Override
    public RequestOrder getRequestOrder() {
        InviteConfigState productInfo = getProductData().getValue();
        if (productInfo == null) {
            // With no product state the helper's createRequestOrder also returns null, so every
            // caller must handle a null order.
            return IPayViewModel$_CC.createRequestOrder(this);
        }

        // Quantity is at least 1 and is raised to the product's item quantity when that is larger;
        // e.g. a state quantity of 0 with an item quantity of 3 gives max(1, 0) = 1, then 3.
        int quantity = Math.max(1, productInfo.getQuantity());
        if (productInfo.getProduct() != null && productInfo.getProduct().getItemQuantity() > quantity) {
            quantity = productInfo.getProduct().getItemQuantity();
        }

        return RequestOrder.create(productInfo.getProduct(),
                getDiscountInfo().getValue(),
                quantity,
                SaleCenterPayUtils.buildRequestItems(productInfo.getItems()));
    }


    @Override
    public void refreshPayInfo(InviteConfigState targetSku, boolean refreshPrice) {
        IPayViewModel$_CC.updatePayInfo(this, targetSku, refreshPrice);
    }

    @Override
    public void selectCoupon(final Coupon coupon) {
        RequestOrder requestOrder = getRequestOrder();
        // No product selected means there is no order to price, so the call does nothing.
        if (requestOrder == null) {
            return;
        }

        if (coupon != null) {
            requestOrder.setCouponId(coupon.couponId);
        } else {
            requestOrder.setCouponId(null);
        }

        PayApiService.getInstance()
                .queryDiscountInfo(getPayChannelCode(), requestOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<DiscountInfo>>() {
                    @Override
                    public void onSuccess(BaseRsp<DiscountInfo> rsp) {
                        // A failed response only shows its message; the discount LiveData keeps
                        // its previous value.
                        if (!rsp.isSuccess()) {
                            ToastUtils.showShort(rsp.getMsg());
                            return;
                        }
                        DiscountInfo infoMerged = rsp.getData();
                        DiscountInfo info = getDiscountInfo().getValue();
                        // The existing DiscountInfo is updated in place so that only the four fees
                        // and the trade channels change and other fields, such as an applied
                        // invitation code, survive; the response object is used as-is only when
                        // nothing is stored yet.
                        if (info != null) {
                            info.totalFee = infoMerged.totalFee;
                            info.payFee = infoMerged.payFee;
                            info.couponFee = infoMerged.couponFee;
                            info.dealFee = infoMerged.dealFee;
                            info.tradeChannels = infoMerged.tradeChannels;
                            infoMerged = info;
                        }
                        // 切换优惠券时，不能选中分期支付
                        infoMerged.currInstalmentInfo = null;
                        infoMerged.setUserCoupon(coupon);
                        getDiscountInfo().postValue(infoMerged);
                    }
                });
    }

    @Override
    public String getPayChannelCode() {
        return IPayViewModel$_CC.getBizType(this);
    }

    @Override
    public void applyInvitationCode(String code) {
        IPayViewModel$_CC.applyInvitationCode(this, code);
    }

    @Override
    public void onPayInfoSelected(InviteConfigState inviteConfigState) {
        IPayViewModel$_CC.onPayInfoSelected(this, inviteConfigState);
    }

    @Override
    public void applyCoupon(Coupon coupon) {
        IPayViewModel$_CC.applyCoupon(this, coupon);
    }
}
