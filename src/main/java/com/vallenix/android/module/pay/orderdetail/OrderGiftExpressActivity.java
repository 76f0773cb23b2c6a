/*
 * Shows the gift shipments of one user order and lets the user change the delivery address for
 * each product set. loadOrder creates a view model for userOrderId, watches its express info and
 * refreshes it; each result becomes a new OrderExpressAdapter whose listener is chooseAddress.
 * chooseAddress remembers the product set and opens the address list for a result. The picked
 * address is confirmed in a dialog, then requestAddressChange sends the stored product set id with
 * the address id. On success the view model is refreshed; on failure a result dialog is shown.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog.DialogBuilder;
import com.vallenix.android.app.ui.dialog.AlertDialog.DialogListener;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.data.UserPrizeExpressInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ExpressApi;
import unnamed.IdRes2;
import unnamed.SpaceItemDecoration;
import unnamed.PayLayouts;
import unnamed.RouteRequest;
import unnamed.Router;

@Route("/order/gift/express")
public class OrderGiftExpressActivity extends BaseActivity {
    @BindView(IdRes2.list_view)
    RecyclerView recyclerView;
    /**
     * Filled in by the router from the launching request, and filled in again from the new intent
     * in onNewIntent.
     */
    @RequestParam
    private long userOrderId;
    public OrderDetailViewModel viewModel;
    public OrderExpressAdapter expressAdapter;

    /**
     * Written in chooseAddress and read later in requestAddressChange, so the request always uses
     * the most recently tapped product set.
     */
    public long selectedProductSetId;

    @NonNull
    public static String formatAddressText(Address address) {
        // Gives three labelled lines: receiver name, phone number and full address.
        StringBuilder builder = new StringBuilder();
        builder.append("收货人").append(address.getName()).append("\n");
        builder.append("手机号").append(address.getPhone()).append("\n");
        builder.append("详细地址").append(address.getFullyAddress());
        return builder.toString();
    }

    private void onAddressPicked(ActivityResult result) {
        // Any result other than OK, including a cancel, shows the failure toast.
        if (Activity.RESULT_OK == result.getResultCode()) {
            Intent data = result.getData();
            Address selectAddress = data.getParcelableExtra("address");
            if (selectAddress != null) {
                confirmAddressChange(selectAddress);
            } else {
                ToastUtils.showShort("没有选择地址");
            }
        } else {
            ToastUtils.showShort("选择地址失败");
        }
    }

    // 选择地址
    private void chooseAddress(long productSetId) {
        this.selectedProductSetId = productSetId;
        // The address list opens with mode 2, and its result comes back through onAddressPicked.
        RouteRequest routeRequest = new RouteRequest.Builder()
                .path("/user/address/list")
                .param("mode", 2)
                .requestCode(101)
                .build();
        getPageNavigator().startForResult(this, routeRequest, this::onAddressPicked);
    }

    // 提示修改
    public final void confirmAddressChange(@NonNull Address address) {
        // Only the confirm action starts the submission; closing the dialog any other way sends
        // nothing.
        new DialogBuilder(this)
                .setDialogManager(getDialogManager())
                .setTitle("确认修改地址")
                .setMessage(formatAddressText(address))
                .setType(3)
                .setListener(new DialogListener() {
                    @Override
                    public void onConfirm() {
                        submitAddressChange(OrderGiftExpressActivity.this, address.getId());
                    }
                })
                .build().show();
    }


    // 请求修改地址
    public final void requestAddressChange(long addressId) {
        // The product set comes from the selectedProductSetId field, not from a parameter.
        ExpressApi.getInstance().changeExpressAddress(selectedProductSetId, addressId)
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
                    @Override
                    public void onSuccess(BaseRsp<Boolean> rsp) {
                        ToastUtils.showShort("地址更改成功");
                        // Refreshing pushes new express info through the live data, which rebuilds
                        // the list through showExpressInfo.
                        getViewModel(OrderGiftExpressActivity.this).refresh();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        showSubmitFailure(OrderGiftExpressActivity.this, e);
                    }
                });
    }

    // 修改提交结果
    public final void showChangeFailure(@NonNull Throwable e) {
        // The exception is not shown to the user; the message only names the company taken from
        // the app config.
        DialogBuilder builder = new DialogBuilder(this).setDialogManager(getDialogManager());
        String message = String.format("很抱歉，地址修改失败。请您联系%s官方客服处理～",
                FbAppConfig.getInstance().getCompanyName());
        builder.setTitle("修改结果").setNegativeText(null)
                .setPositiveText("我知道了")
                .setMessage(message).build()
                .show();
    }

    // 展示商品列表
    public final void showExpressInfo(OrderDetailViewModel viewModel, UserPrizeExpressInfo expressInfo) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // showExpressInfo runs on every refresh, so the spacing decoration is added only while
        // none exists.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(-10, 1));
        }
        // Each load builds a new adapter, and address taps from it go to chooseAddress.
        this.expressAdapter = new OrderExpressAdapter(expressInfo.getProductSetSummaries(), this::chooseAddress);
        recyclerView.setAdapter(expressAdapter);
    }

    // 加载列表
    public final void loadOrder() {
        // A new view model is made on every call, so a reload after onNewIntent fetches the order
        // for the id that was injected again.
        this.viewModel = new OrderDetailViewModel(userOrderId);
        this.viewModel.getExpressInfoLiveData().observe(this, this::onExpressInfoLoaded);
        this.viewModel.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadOrder();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The request params are injected from the new intent before the reload, so userOrderId
        // matches the latest launch.
        if (intent != null && intent.getExtras() != null) {
            Router.getInstance().inject(intent.getExtras(), this);
        }
        loadOrder();
    }

    /**
     * These static helpers let the anonymous dialog and observer classes reach the activity's
     * state and methods.
     */
    public static OrderDetailViewModel getViewModel(OrderGiftExpressActivity activity) {
        return activity.viewModel;
    }

    public static void showSubmitFailure(OrderGiftExpressActivity activity, Throwable e) {
        activity.showChangeFailure(e);
    }

    public static void submitAddressChange(OrderGiftExpressActivity activity, long addressId) {
        activity.requestAddressChange(addressId);
    }

    private void onExpressInfoLoaded(UserPrizeExpressInfo expressInfo) {
        // Null results are ignored, and the list currently shown stays in place.
        if (expressInfo == null) {
            return;
        }
        showExpressInfo(viewModel, expressInfo);
    }

    @Override
    public int getContentLayoutId() {
        return PayLayouts.order_gift_express_activity;
    }

    @Override
    public String getPageName() {
        return "order.gift.express";
    }
}
