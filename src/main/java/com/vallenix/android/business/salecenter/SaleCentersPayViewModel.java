/*
 * Holds the order inputs for paying from a sale center and turns them into a payment. The
 * activity's create call registers one instance per activity with a PayPresenter and routes
 * activity results into activityResultLiveData. setProductInfo resets agreement signing, fetches
 * pre-order info for the product and then refreshes pay info whether or not that fetch succeeds;
 * preOrderLiveData and discountInfoLiveData back the product and discount accessors. submitOrder
 * adds dealer code, earnest id, business context, address and agreement choices to the base
 * request order and hands it, with the trade channel and instalment choice, to the presenter.
 */
package com.vallenix.android.business.salecenter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.huabei.BasePayViewModel;
import com.vallenix.android.module.pay.huabei.SaleCenterPayUtils;
import com.vallenix.android.module.pay.huabei.pay.PayCallback;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.Collections;

import androidx.core.util.Consumer;
import unnamed.InviteConfigState;
import androidx.lifecycle.MutableLiveData;
import unnamed.PayApiService;
import unnamed.StringUtils;

public class SaleCentersPayViewModel extends BasePayViewModel implements FbActivity.ActivityResultListener {

    /**
     * Receives every payment started through submitOrder.
     */
    public final PayPresenter payPresenter;
    /**
     * Sent only when signAgreement is true and the id is positive.
     */
    public long agreementId;
    public boolean signAgreement;
    public MutableLiveData<DiscountInfo> discountInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<InviteConfigState> preOrderLiveData = new MutableLiveData<>();
    /**
     * Latest activity result as an event; LiveData keeps only the most recent value.
     */
    public final MutableLiveData<ActivityResultEvent> activityResultLiveData = new MutableLiveData<>();
    /**
     * Chosen through setTradeChannel and passed as is to the presenter; null until set.
     */
    public PayApis.TradeChannel tradeChannel;
    public Address address;
    public String dealerCode;
    public long earnestId;

    public SaleCentersPayViewModel(PayPresenter payPresenter) {
        this.payPresenter = payPresenter;
    }

    /**
     * Builds a presenter and pay callback bound to the activity, then registers the view model for
     * it.
     */
    public static SaleCentersPayViewModel create(FbActivity fbActivity){
        return createViewModel(fbActivity, new PayPresenter(fbActivity, new PayCallback(fbActivity, null)));
    }

    public static SaleCentersPayViewModel createViewModel(FbActivity fbActivity, PayPresenter payPresenter) {
        // The custom factory is needed because the class has no no-argument constructor. Once an
        // instance exists, later gets return it and this presenter is not used.
        new ViewModelProvider(fbActivity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) (new SaleCentersPayViewModel(payPresenter));
            }
        }).get(SaleCentersPayViewModel.class);
        // Each result the activity reports is forwarded to the view model that exists at that
        // moment.
        fbActivity.addResultListener((requestCode, resultCode, data) -> dispatchActivityResult(fbActivity, requestCode,resultCode, data));
        // The default-factory lookup works here only because the instance was created just above.
        return getViewModel(fbActivity);
    }

    public static boolean dispatchActivityResult(FbActivity fbActivity, int requestCode, int resultCode, Intent data) {
        return getViewModel(fbActivity).onActivityResult(requestCode,(resultCode), data);
    }

    public void setSignAgreement(boolean agree, long agreementId) {
        this.signAgreement = agree;
        this.agreementId = agreementId;
    }

    @Override
    public RequestOrder getRequestOrder() {
        // Adds the dealer code and earnest id to the base order. The bizContext of the product in
        // preOrderLiveData replaces the order's value only when it is non-empty.
        RequestOrder requestOrder = super.getRequestOrder();
        if (requestOrder != null) {
            requestOrder.setDealerCode(dealerCode);
            requestOrder.setUserEarnestId(earnestId);
            if(preOrderLiveData.getValue() != null && preOrderLiveData.getValue().getProduct() != null && !StringUtils.isEmpty(preOrderLiveData.getValue().getProduct().getBizContext())) {
                requestOrder.setBizContext(preOrderLiveData.getValue().getProduct().getBizContext());
            }
        }
        return requestOrder;
    }

    @Override
    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
        // Also applies the code as an invitation code through the base class.
        applyInvitationCode(dealerCode);
    }

    @Override
    public void setProductInfo(InviteConfigState productInfo) {
        // Any product change clears the agreement choice, so it must be made again.
        setSignAgreement(false, 0);
        Consumer<InviteConfigState> callback = this::onPreOrderFetched;
        // Without a product, refreshes at once with what was given, which may be null.
        if(productInfo == null || productInfo.getProduct() == null) {
            callback.accept(productInfo);
            return;
        }
        // Quantity falls back to 1 when it is not positive: 0 or -2 become 1, while 3 stays 3.
        RequestOrder requestOrder = RequestOrder.create(
                productInfo.getProduct(),
                getDiscountInfo().getValue(),
                (productInfo.getProduct().getItemQuantity() <= 0) ? 1 : productInfo.getProduct().getItemQuantity(),
                SaleCenterPayUtils.buildRequestItems(productInfo.getItems()));
        requestOrder.setBizContext(productInfo.getProduct().getBizContext());
        // Uses the same fixed prefix as submitOrder.
        PayApiService.getInstance().getPreOrderInfo("gwy", requestOrder).subscribe(new ApiObserver<BaseRsp<PreOrderInfoWrapper>>() {
            @Override
            public void onSuccess(BaseRsp<PreOrderInfoWrapper> data) {
                productInfo.setPreOrderInfo(data.getData());
                callback.accept(productInfo);
            }

            @Override
            public void onFailed(ApiException exception) {
                super.onFailed(exception);
                // On failure the product is still refreshed, without pre-order info from this
                // call.
                callback.accept(productInfo);
            }
        });
    }

    private void onPreOrderFetched(InviteConfigState productInfo) {
        refreshPayInfo(productInfo, true);
    }

    /**
     * Uses the default factory, so it only finds an instance already created by createViewModel.
     */
    public static SaleCentersPayViewModel getViewModel(FragmentActivity activity){
        return new ViewModelProvider(activity).get(SaleCentersPayViewModel.class);
    }

    /**
     * Returns without paying when there is no base order or no discount info yet. Otherwise it
     * fills the address and agreement fields and pays with the current instalment choice.
     */
    public void submitOrder() {
        RequestOrder requestOrder = getRequestOrder();
        if(requestOrder == null) {
            return;
        }
        if(this.address != null) {
            requestOrder.setUserAddressId(this.address.getId());
        }
        if(this.isSignAgreement()) {
            requestOrder.setSignAgreement(this.isSignAgreement());
            // Agreement ids are sent only for a positive id; 0 means none was set.
            if(getAgreementId() > 0) {
                requestOrder.setUserSignedAgreementIds(Collections.singletonList(getAgreementId()));
            }
        }
        DiscountInfo.InstalmentInfo instalmentInfo = null;
        if(getDiscountInfo().getValue() == null) {
            return;
        }
        if(getDiscountInfo().getValue() != null) {
            instalmentInfo = getDiscountInfo().getValue().currInstalmentInfo;
        }
        this.payWithChannel(null, "gwy",
                requestOrder,
                tradeChannel,
                instalmentInfo,
                null);
    }

    public void payWithChannel(final FbActivity activity, final String prefix, final RequestOrder requestOrder, final PayApis.TradeChannel tradeChannel, final DiscountInfo.InstalmentInfo currInstalmentInfo, final Consumer<Integer> callback) {
        // Passes prefix, channel, order and instalment info on to the presenter.
        payInternal(prefix, tradeChannel, requestOrder, currInstalmentInfo);
    }

    private void payInternal(String prefix, PayApis.TradeChannel tradeChannel, RequestOrder requestOrder, DiscountInfo.InstalmentInfo currInstalmentInfo) {
        payPresenter.pay(prefix, tradeChannel, requestOrder, currInstalmentInfo);
    }

    @Override
    public void removeCoupon(com.vallenix.android.business.pay.data.Coupon coupon) {
        // Clears the applied coupon by applying none, whichever coupon is passed.
        applyCoupon(null);
    }

    /**
     * True once any product state has been posted, including one without pre-order info.
     */
    public boolean hasPreOrder() {
        return preOrderLiveData.getValue() != null;
    }

    public void setAddress(Product product, Address address) {
        this.address = address;
    }

    public void setTradeChannel(Product product, PayApis.TradeChannel tradeChannel) {
        this.tradeChannel = tradeChannel;
    }

    public void setEarnestId(long earnestId) {
        this.earnestId = earnestId;
    }

    @Override
    public MutableLiveData<DiscountInfo> getDiscountInfo() {
        return discountInfoLiveData;
    }

    @Override
    public MutableLiveData<InviteConfigState> getProductData() {
        return preOrderLiveData;
    }

    public long getAgreementId() {
        return agreementId;
    }
    public boolean isSignAgreement() {
        return signAgreement;
    }

    /**
     * Snapshot of one onActivityResult call for observers of activityResultLiveData.
     */
    public static class ActivityResultEvent {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // setValue must run on the main thread, where activity results arrive; this method returns
        // false in every case.
        activityResultLiveData.setValue(new ActivityResultEvent(requestCode, resultCode, data));
        return false;
    }
}
