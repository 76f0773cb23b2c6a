/*
 * Runs the sale-center checkout page. It takes the product from route parameters or an earnest
 * payload, hands it to a pay view model, and redraws the page whenever the view model's product
 * LiveData changes. The first product update also starts a one-time unpaid-order query, which
 * either lets checkout go on or sends the user to the pending order. Paying goes through tryPay,
 * which checks the page state before submitting. Activity results go to the agreement helper first
 * and then to the section renders, and the outcome of payment is reported back through the
 * activity result.
 */
package com.vallenix.android.module.pay.huabei;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.salecenter.AgreementUtils;
import com.vallenix.android.business.salecenter.SaleCentersPayViewModel;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.PreOrderInfoUtils;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.module.pay.huabei.pay.PayCallback;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.huabei.view.address.AddressView;
import com.vallenix.android.module.pay.huabei.view.address.AddressViewRender;
import com.vallenix.android.module.pay.huabei.view.channel.IPayChannelView;
import com.vallenix.android.module.pay.huabei.view.gift.GiftRender;
import com.vallenix.android.module.pay.huabei.view.gift.ProductItemQuantityRender;
import com.vallenix.android.module.pay.huabei.view.invite.InviteCodeRender;
import com.vallenix.android.module.pay.huabei.view.invite.InviteCodeView;
import com.vallenix.android.module.pay.huabei.view.userinfo.UserInfoRender;
import com.vallenix.android.module.pay.huabei.view.userinfo.UserInfoView;
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.List;

import unnamed.CouponRender;
import unnamed.IdRes2;
import unnamed.InviteConfigState;
import androidx.lifecycle.MutableLiveData;
import unnamed.PayApiService;
import unnamed.PayBarPresenter;
import unnamed.PayChannelPresenter;
import unnamed.PayLayouts;
import unnamed.PriceFormat;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StatusBarUtils;
import unnamed.StringRes2;
import androidx.lifecycle.Observer;
import unnamed.ViewHolderHelper;

@Route("/sale/center/pay")
public class SaleCenterPayActivity extends BaseActivity {

    /**
     * Quantity put into the initial product state; it stays 1 when the route does not pass it.
     */
    @RequestParam
    private int itemQuantityByUser = 1;
    /**
     * Filled from either the product or the productInfo route key, and replaced by the earnest
     * payload's final content when that payload is present.
     */
    @RequestParam(value = "product", alternate = {"productInfo"})
    private Product product;
    @RequestParam
    private List<Customer.CustomerServiceOption> serviceOptions;
    /**
     * When above zero, this is shown as the price instead of the product's own pay price.
     */
    @RequestParam
    private float lectureAndServiceTotalPrice;

    @RequestParam
    protected EarnestOrderPayload earnestPayload;

    /**
     * Section renders are created by renderPayPage; the address and user-info renders stay null
     * when their section is hidden, which is why tryPay and onActivityResult check them for null.
     */
    public AddressViewRender addressRender;
    public UserInfoRender userInfoRender;
    public CouponRender couponRender;
    public ProductItemQuantityRender itemQuantityRender;
    public GiftRender giftRender;

    /**
     * Business type passed to the unpaid-order query, the agreement checks, and the user-info and
     * coupon renders.
     */
    public String bizType = "gwy";
    public ActivityPayViewModel payViewModel;

    /**
     * 查询用户未支付订单
     */
    public final void queryUnpaidOrder() {
        // Either failure path shows a toast and finishes the page; only the success path dismisses
        // the progress dialog shown in onCreate.
        PayApiService.getInstance()
                .queryUnpaidOrder(bizType, payViewModel.getRequestOrder())
                .subscribe(new RspObserver<UnPaidOrder>() {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        ToastUtils.showShort(StringRes2.network_error);
                        finish();
                    }

                    @Override
                    public void onRspFailed(BaseRsp<UnPaidOrder> baseRsp) {
                        super.onRspFailed(baseRsp);
                        ToastUtils.showShort(baseRsp.getMsg());
                        finish();
                    }

                    @Override
                    public void onSuccess(@NonNull UnPaidOrder unPaidOrder) {
                        dialogManager.dismissProgress();
                        // When a new order may be created, the agreement check runs now; otherwise
                        // the user is sent to the pending order.
                        if (unPaidOrder.isCreateNew()) {
                            checkAgreementSigned(payViewModel);
                        } else {
                            // A positive earnest order id wins. For example, a payload with id 0,
                            // or no payload at all, falls back to the server's unpaid order id.
                            long orderId = (earnestPayload != null && earnestPayload.getEarnestOrderId() > 0)
                                    ? earnestPayload.getEarnestOrderId()
                                    : unPaidOrder.getOrderId();
                            showUnpaidOrderDialog(SaleCenterPayActivity.this, orderId);
                        }
                    }
                });
    }

    /***
     * 检查协议
     * @return true:需要拦截,false:不需要拦截
     */
    public final boolean checkAgreementSigned(ActivityPayViewModel payViewModel) {
        if (payViewModel.isSignAgreement()) {
            return false;
        }
        InviteConfigState value = payViewModel.getProductData()
                .getValue();
        // An unsigned agreement is left to AgreementUtils, which decides using the view model's
        // current product state.
        return AgreementUtils.checkAgreement(this, bizType, value);
    }

    public final boolean initProductFromPayload() {
        // An earnest payload overrides both the routed product and the service options. The result
        // is false only when no product is left, which makes onCreate close the page.
        if (earnestPayload != null) {
            product = earnestPayload.getFinalContent();
            serviceOptions = Customer.mergeServiceOptions(earnestPayload.getContentCustomerServices());
        }
        return product != null;
    }

    public final void tryPay(final InviteConfigState productData) {
        // Each guard returns silently, in this order: pre-order loaded, address valid, user info
        // filled, agreement signed. Only when all of them pass are the address and channel written
        // and the order submitted.
        if (!payViewModel.hasPreOrder()) {
            return;
        }
        if (addressRender != null && !addressRender.checkAddressValid()) {
            return;
        }
        if (userInfoRender != null && !userInfoRender.checkInfoFilled()) {
            return;
        }
        if (checkAgreementSigned(payViewModel)) {
            return;
        }
        IPayChannelView payChannelView = findViewById(IdRes2.pay_channel);
        // The address is written only when the address section was rendered for this product.
        if (addressRender != null) {
            payViewModel.setAddress(productData.getProduct(), addressRender.getAddress());
        }
        payViewModel.setTradeChannel(productData.getProduct(), payChannelView.getPayChannel());
        payViewModel.submitOrder();
    }

    /**
     * Called on each product LiveData change. The address, user-info, coupon, invite, channel and
     * pay-bar parts are built anew on each call, while the gift and item-quantity renders are
     * created only once.
     */
    public void renderPayPage(final InviteConfigState productData) {

        Product product = productData.getProduct();
        // When pre-order info is present, its flags decide whether address and user info are
        // needed; without it, the product's own flags decide.
        if ((productData.getPreOrderInfo() != null && PreOrderInfoUtils.needsAddress(productData.getPreOrderInfo())) ||
                (productData.getPreOrderInfo() == null && product.isHasAddress())) {
            addressRender = new AddressViewRender(this);
            addressRender.attach(findViewById(IdRes2.pay_address_stub), new AddressView(this));
        }

        if ((productData.getPreOrderInfo() != null && PreOrderInfoUtils.needsUserInfo(productData.getPreOrderInfo())) ||
                (productData.getPreOrderInfo() == null && product.isHasUserFormBeforeOrder())) {
            userInfoRender = new UserInfoRender(this);
            userInfoRender.bind(findViewById(IdRes2.pay_user_info_stub), new UserInfoView(this), bizType, product, productData.getPreOrderInfo());
        }

        ViewHolderHelper content = new ViewHolderHelper(findViewById(IdRes2.pay_content_area));
        ViewHolderHelper viewHolder = content.setText(IdRes2.pay_product_name, product.getTitle());
        // The shown price is lectureAndServiceTotalPrice when above zero, otherwise the product
        // pay price, formatted to 2 places. For example, a total of 0 falls back to the product
        // pay price.
        viewHolder.setText(IdRes2.pay_product_money,
                String.format("¥%s", PriceFormat.format((lectureAndServiceTotalPrice > 0f) ? lectureAndServiceTotalPrice : product.getPayPrice(), 2))
        );

        FbFlowLayout flServiceOptions = content.findView(IdRes2.product_services);
        SaleCenterPayUtils.bindServiceOptions(flServiceOptions, serviceOptions);

        // Use info comes from the activity's product field, not from the product carried by
        // productData.
        SaleCenterPayUtils.bindUseInfo(content, this.product.getUseInfo());

        couponRender = new CouponRender(this,
                bizType,
                payViewModel,
                findViewById(IdRes2.lecture_pay_coupon));

        // The invite-code input appears when the product enables it or the earnest payload carries
        // a dealer code, and it is prefilled with that code or an empty string.
        if (product.isInviteCodeEnable() || (earnestPayload != null && !TextUtils.isEmpty(earnestPayload.getDealerCode()))) {
            InviteCodeRender inviteCodeRender = new InviteCodeRender(payViewModel, this);
            inviteCodeRender.attach(findViewById(IdRes2.pay_invite_code_stub), new InviteCodeView(this), earnestPayload != null ? earnestPayload.getDealerCode() : "");
        }

        new PayChannelPresenter(this, payViewModel, findViewById(IdRes2.pay_channel));

        PayBarPresenter payBarRender = new PayBarPresenter(this, payViewModel, findViewById(IdRes2.pay_bar));
        // Each click reruns every check in tryPay against the product state this render received.
        payBarRender.setOnPayClick(v -> {
            tryPay(productData);
        });

        SaleCenterPayUtils.bindEarnestStatus(content, earnestPayload, this);

        if (giftRender == null) {
            giftRender = new GiftRender(this, payViewModel, findViewById(IdRes2.pay_git_info));
        }

        // The quantity picker is created only when the product's orderMultiQuantity flag is set.
        if (itemQuantityRender == null && productData.getProduct().orderMultiQuantity) {
            itemQuantityRender = new ProductItemQuantityRender(this, payViewModel, findViewById(IdRes2.pay_item_quantity));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The agreement helper sees every result first. When it handles one, the section renders
        // are skipped, and its Long callback goes to onDiscountSelected.
        if (AgreementUtils.handleActivityResult(
                this,
                requestCode,
                resultCode,
                bizType,
                payViewModel.getProductData()
                        .getValue(),
                this::onDiscountSelected)) {
            return;
        }
        if (addressRender != null) {
            addressRender.onActivityResult(requestCode, resultCode, data);
        }

        if (userInfoRender != null) {
            userInfoRender.onActivityResult(requestCode, resultCode, data);
        }

        if (couponRender != null) {
            couponRender.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setLightStatusBar(getWindow());

        // Without a product there is nothing to render, so the page shows a toast and closes
        // before any view model exists.
        if (!initProductFromPayload()) {
            ToastUtils.showShort("加载失败");
            finish();
            return;
        }

        payViewModel = createPayViewModel();

        MutableLiveData<InviteConfigState> productData = payViewModel.getProductData();
        productData.observe(this, this::renderPayPage);

        // The initial state combines the routed product with the user's quantity and the service
        // options.
        InviteConfigState state = new InviteConfigState(product);
        state.setQuantity(itemQuantityByUser);
        state.setServiceOptions(serviceOptions);
        // The dealer code and earnest id are given to the view model before the product state is
        // set.
        if (earnestPayload != null) {
            payViewModel.setDealerCode(earnestPayload.getDealerCode());
            payViewModel.setEarnestId(earnestPayload.getUserEarnestId());
        }
        payViewModel.setProductInfo(state);

        dialogManager.showProgress(this, getString(StringRes2.loading));

        // 首次拿到商品数据后查询一次未支付订单
        productData.observe(this, new Observer<InviteConfigState>() {
            @Override
            public void onChanged(InviteConfigState value) {
                queryUnpaidOrder();
                // Removing this observer after the first value keeps later product updates from
                // querying again.
                productData.removeObserver(this);
            }
        });
    }

    /**
     * Marks the agreement as signed and passes the value from the agreement result on to the view
     * model.
     */
    private void onDiscountSelected(Long aLong) {
        payViewModel.setSignAgreement(true, aLong);
    }

    /**
     * Static, so it works for any FbActivity. Both viewing the order and dismissing the dialog
     * finish the given activity, so the caller's page closes either way.
     */
    public static void showUnpaidOrderDialog(FbActivity activity, long orderId) {
        new com.vallenix.android.app.ui.dialog.ConfirmDialog.Builder(activity)
                .dialogManager(activity.getDialogManager())
                .title("你有未支付的订单")
                .positiveButton("查看")
                .negativeButton("").listener(new com.vallenix.android.app.ui.dialog.ConfirmDialog.Listener() {
            @Override
            public void onPositiveClick() {
                RouteRequest request = new RouteRequest.Builder()
                        .path("/pay/orders/detail")
                        .param("userOrderId", orderId)
                        .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .build();
                Router.getInstance().open(activity.getBaseContext(), request);
                activity.finish();
            }

            @Override
            public void onDismiss() {
                activity.finish();
            }
        })
                .build()
                .show();
    }

    @Override
    public int getContentLayoutId() {
        return PayLayouts.pay_activity;
    }

    /**
     * Base callback whose success hook does nothing, so the success handling set in
     * createPayViewModel decides what happens.
     */
    public static class ActivityPayCallback extends PayCallback {
        public ActivityPayCallback(FbActivity activity, Runnable onDoneRunnable) {
            super(activity, onDoneRunnable);
        }

        @Override
        public void onPaySuccess(String errorString) {
            //默认方式
        }

    }

    public static class ActivityPayViewModel extends SaleCentersPayViewModel {

        public ActivityPayViewModel(PayPresenter payPresenter) {
            super(payPresenter);
        }
    }

    public ActivityPayViewModel createPayViewModel() {
        // On success the page shows a toast, returns RESULT_OK to the caller and closes.
        PayPresenter payPresenter = new PayPresenter(this, new ActivityPayCallback(this, null) {

            @Override
            public void onPayFailed(Throwable e) {
                // A PayException with reason 11 on an earnest order with a positive id becomes the
                // unpaid-order dialog for that earnest order; every other failure uses the default
                // handling.
                if (earnestPayload != null &&
                        earnestPayload.getEarnestOrderId() > 0L &&
                        e instanceof PayPresenter.PayException &&
                        ((PayPresenter.PayException) e).reason == 11) {
                    dialogManager.dismissProgress();
                    showUnpaidOrderDialog(getActivity2(), earnestPayload.getEarnestOrderId());
                } else {
                    super.onPayFailed(e);
                }
            }


            @Override
            public void onPaySuccess(String orderNo) {
                super.onPaySuccess(orderNo);
                ToastUtils.showShort("支付成功");
                setResult(RESULT_OK);
                finish();
            }
        });
        return new ActivityPayViewModel(payPresenter);
    }

}
