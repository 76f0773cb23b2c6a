/*
 * Order page for buying a lecture. onCreate builds a PayViewModel and checks for an unpaid order:
 * if one exists, a dialog points to its detail page; otherwise the product is fetched, wrapped
 * with the service options and posted to the view model, whose observer renders the page. The
 * product determines the optional address and user info sections as well as the coupon, invitation
 * code, pay channel and pay bar. Tapping pay runs payOrder, which checks each section before
 * paying. Activity results are forwarded to the sections and to the agreement flow, whose success
 * calls payOrder again.
 */
package com.vallenix.android.ke.pay.huabei;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.salecenter.AgreementUtils;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.PreOrderInfoUtils;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.module.pay.huabei.SaleCenterPayUtils;
import com.vallenix.android.module.pay.huabei.pay.PayHandler;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.huabei.view.address.AddressView;
import com.vallenix.android.module.pay.huabei.view.address.AddressViewRender;
import com.vallenix.android.module.pay.huabei.view.channel.IPayChannelView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.invite.InvitationCodeView;
import com.vallenix.android.module.pay.huabei.view.userinfo.UserInfoRender;
import com.vallenix.android.module.pay.huabei.view.userinfo.UserInfoView;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.tracker.view.ViewTracker;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.Collections;
import java.util.List;

import unnamed.CouponRender;
import unnamed.InviteConfigState;
import unnamed.PayBarPresenter;
import unnamed.PayChannelPresenter;
import unnamed.PayViewModel;
import unnamed.PriceFormat;
import unnamed.RouteRequest;
import unnamed.StringUtils;
import unnamed.ToastHelper;
import unnamed.TrackUtils;
import unnamed.ViewHolderHelper;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;
import unnamed.Router;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route("/{keCourse}/lecture/pay/{lectureId}")
public class PayActivity extends BaseActivity {
    public PayViewModel payViewModel;

    /**
     * When above 0, this price replaces the product's pay price in the price line.
     */
    @RequestParam
    private float lectureAndServiceTotalPrice;

    @PathVariable
    long lectureId;
    @PathVariable
    protected String keCourse;
    /**
     * Added to the order only when non-empty.
     */
    @RequestParam
    String source;

    /**
     * Sent with the unpaid order check, stored on the product state and bound into the services
     * row.
     */
    @RequestParam
    private List<Customer.CustomerServiceOption> serviceOptions;

    /**
     * The address and user info renders stay null unless the pre-order info asks for them, so
     * every use of them is null-checked.
     */
    public AddressViewRender addressRender;
    public UserInfoRender userInfoRender;
    public CouponRender couponRender;
    public InvitationCodeView invitationCodeView;

    @Override
    public int getContentLayoutId() {
        return LayoutIds5.lecture_pay_activity;
    }

    @Override
    public String getPageName() {
        return "lecture.order";
    }

    /**
     * Forwards a result to each render that exists, then to AgreementUtils with the current
     * product state; that state may still be null before the product has loaded. A signed
     * agreement comes back through onAgreementResult.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (addressRender != null) {
            addressRender.onActivityResult(requestCode, resultCode, data);
        }
        if (userInfoRender != null) {
            userInfoRender.onActivityResult(requestCode, resultCode, data);
        }
        if (couponRender != null) {
            couponRender.onActivityResult(requestCode, resultCode, data);
        }
        AgreementUtils.onActivityResult(this, requestCode, resultCode, keCourse, payViewModel.getProductLiveData().getValue(),
                this::onAgreementResult);
    }

    /**
     * Records the signed agreement and retries payment, which now passes the agreement check in
     * payOrder.
     */
    private void onAgreementResult(Long agreementId) {
        payViewModel.markAgreement(true, agreementId);
        payOrder();
    }

    /**
     * Static so it can run against any FbActivity. Confirming opens the order detail and closes
     * this page, and dismissing the dialog closes the page too.
     */
    public static void showUnpaidOrderDialog(FbActivity activity, long orderId) {
        new AlertDialog.Builder(activity)
                .dialogManager(activity.getDialogManager())
                .title("你有未支付的订单")
                .positiveButton("查看")
                .negativeButton("")
                .listener(new AlertDialog.DialogListener() {

                    @Override
                    public void onLeftClick() {
                        AlertDialog.DialogListener.super.onLeftClick();
                    }

                    @Override
                    public void onRightClick() {
                        AlertDialog.DialogListener.super.onRightClick();
                    }

                    @Override
                    public void onConfirm() {
                        // Opens the detail page for the unpaid order's id, then finishes this
                        // activity.
                        RouteRequest request = new RouteRequest.Builder()
                                .uri("/pay/orders/detail")
                                .addParam("userOrderId", orderId)
                                .build();
                        Router.getInstance().open(activity.getBaseContext(), request);
                        activity.finish();
                    }

                    @Override
                    public void onCancel() {
                        AlertDialog.DialogListener.super.onCancel();
                    }

                    @Override
                    public void onDismiss() {
                        activity.finish();
                    }
                })
                .build().show();
    }

    /**
     * Shared failure path for the unpaid order check and the product fetch: shows a toast and
     * closes the page.
     */
    public final void finishWithLoadError() {
        ToastHelper.show("加载失败");
        finish();
    }

    /**
     * Each guard returns without paying: the view model is not ready, the address is invalid, user
     * info is missing, or an agreement still has to be signed.
     */
    public final void payOrder() {
        if (!payViewModel.isReady()) {
            return;
        }

        if (addressRender != null && !addressRender.checkAddressValid()) {
            return;
        }

        if (userInfoRender != null && !userInfoRender.checkInfoFilled()) {
            return;
        }
        InviteConfigState state = payViewModel.getProductLiveData().getValue();
        // When an agreement is required but not signed, the agreement is shown and payment stops.
        // Its result later arrives through dispatchActivityResult and onAgreementResult, which
        // calls payOrder again.
        if (PreOrderInfoUtils.needsAgreement(state.getPreOrderInfo()) && !payViewModel.isSignAgreement()) {
            AgreementUtils.showAgreement(this, keCourse, state);
            return;
        }

        IPayChannelView payChannelView = findViewById(ViewIds6.pay_channel);
        RequestOrder requestOrder = payViewModel.buildRequestOrder();
        // The address id is set only when the address section exists.
        if(addressRender != null) {
            requestOrder.setUserAddressId(addressRender.getAddress().getId());
        }
        // Agreement ids are attached, as a one-item list, only once an agreement id above 0 has
        // been recorded.
        if(payViewModel.getAgreementId() > 0) {
            requestOrder.setUserSignedAgreementIds(Collections.singletonList(payViewModel.getAgreementId()));
            requestOrder.setSignAgreement(payViewModel.isSignAgreement());
        }
        if(!StringUtils.isEmpty(source)) {
            requestOrder.setSource(source);
        }

        // The channel and instalment choice are read from the pay channel view at the moment of
        // paying.
        payViewModel.pay(this, keCourse, requestOrder, payChannelView.getPayChannel(), payChannelView.getInstalmentInfo(), null);

        // 打点
        ViewTracker.getInstance().trackClick(findViewById(ViewIds6.pay_bar), "lecture.order.pay");
    }

    /**
     * Each product state posted to the view model re-renders the page through onProductLoaded.
     */
    public void observeProduct() {
        payViewModel.getProductLiveData().observe(this, this::onProductLoaded);
    }

    /**
     * Shows a progress dialog that either callback dismisses; a failure closes the page.
     */
    public final void checkUnpaidOrders() {
        getDialogManager().showProgress(getActivity(), "");
        payViewModel.fetchUnpaidOrder(keCourse, lectureId, serviceOptions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<UnPaidOrder>(this) {
                    @Override
                    public void onFailed(int code, Throwable error) {
                        super.onFailed(code, error);
                        getDialogManager().dismissProgress();
                        finishWithLoadError();
                    }

                    @Override
                    public void onSuccess(@NonNull UnPaidOrder rsp) {
                        getDialogManager().dismissProgress();
                        // A null response, a create-new flag or an order id of 0 or below all mean
                        // there is no order to resume, so the product is loaded instead; an order
                        // id of 0, for example, leads to fetchProductDetail.
                        if (rsp == null || rsp.isCreateNew() || rsp.getOrderId() <= 0) {
                            fetchProductDetail();
                        } else {
                            showUnpaidOrderDialog(PayActivity.this, rsp.getOrderId());
                        }
                    }
                });
    }

    /**
     * Loads the product on the io scheduler and handles the result on the main thread; a failure
     * closes the page.
     */
    public final void fetchProductDetail() {
        payViewModel.fetchProduct(keCourse, lectureId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<Product>(this) {
            @Override
            public void onFailed(int code, Throwable error) {
                super.onFailed(code, error);
                getDialogManager().dismissProgress();
                finishWithLoadError();
            }

            @Override
            public void onSuccess(@NonNull Product data) {
                getDialogManager().dismissProgress();
                // Wraps the product together with the request's service options, so rendering and
                // payment read both from one state.
                InviteConfigState state = new InviteConfigState(data);
                state.setServiceOptions(serviceOptions);
                // Posting triggers the observer registered in observeProduct, which calls
                // renderPayPage.
                payViewModel.postProduct(state);
            }
        });
    }

    private void onProductLoaded(InviteConfigState state) {
        renderPayPage(state.getProduct(), state.getPreOrderInfo());
    }

    /**
     * Builds the page from one product state. The address and user info sections are attached into
     * their stubs only when the pre-order info needs them.
     */
    public void renderPayPage(Product product, PreOrderInfoWrapper preOrderInfo) {
        if (PreOrderInfoUtils.needsAddress(preOrderInfo)) {
            addressRender = new AddressViewRender(this);
            addressRender.attach((ViewGroup) findViewById(ViewIds6.pay_address_stub), new AddressView(this));
        }
        if (PreOrderInfoUtils.needsUserInfo(preOrderInfo)) {
            userInfoRender = new UserInfoRender(this);
            userInfoRender.bind((ViewGroup) findViewById(ViewIds6.pay_user_info_stub),
                    new UserInfoView(this), keCourse, product, preOrderInfo);
        }

        ViewHolderHelper holderHelper = new ViewHolderHelper(findViewById(ViewIds6.pay_content_area));
        // A total of 0 falls back to the product's pay price, while a total of 129.5 is shown in
        // its place.
        holderHelper.setText(ViewIds6.product_title, product.getTitle())
                .setText(ViewIds6.product_price,
                        String.format("¥%s", PriceFormat.format(
                                lectureAndServiceTotalPrice > 0 ? lectureAndServiceTotalPrice : product.getPayPrice(), 2)));
        SaleCenterPayUtils.bindServiceOptions((FbFlowLayout) holderHelper.getView(ViewIds6.product_services), serviceOptions);

        couponRender = new CouponRender(this, keCourse, payViewModel, (CouponView)findViewById(ViewIds6.lecture_pay_coupon));
        invitationCodeView = findViewById(ViewIds6.lecture_pay_invite);
        invitationCodeView.setVisibility(product.isInviteCodeEnable() ? View.VISIBLE : View.GONE);
        invitationCodeView.setViewModel(this, payViewModel, keCourse);

        // Built against the pay channel view and view model, and not stored in a field.
        new PayChannelPresenter(this, payViewModel, findViewById(ViewIds6.pay_channel));

        // Pay bar taps reach payOrder through onPayBarClick.
        PayBarPresenter payBarPresenter = new PayBarPresenter(this, payViewModel, findViewById(ViewIds6.pay_bar));
        payBarPresenter.setOnPayClick(this::onPayBarClick);
    }

    private void onPayBarClick(View v) {
        payOrder();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model gets a PayPresenter with a PayHandler bound to this activity, plus the
        // course path variable.
        payViewModel = new PayViewModel(new PayPresenter(this, new PayHandler(this, null)), keCourse);
        // The lecture id is recorded for tracking before any request starts.
        TrackUtils.put("lecture_id", lectureId);
        checkUnpaidOrders();
        // Registered in onCreate so the product state posted later by fetchProductDetail reaches
        // renderPayPage.
        observeProduct();
    }
}
