package com.vallenix.android.module.pay.huabei.pay;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.business.pay.data.PayWeixinInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.dialog.CheckPayResultProgressDialog;
import com.vallenix.android.module.pay.dialog.CreatePayFormProgressDialog;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.PayOrderApi;

/**
 * Pays an order: creates it on the server, has the chosen channel pay it (Alipay, with or
 * without Huabei instalments, or WeChat pay), then asks the server whether the order is paid,
 * which alone decides the outcome that the callback hears. An order that costs nothing is paid
 * once it is made.
 */
public class PayPresenter {
    /** The order was made but is not paid. */
    public static final int REASON_UNPAID = 10;
    /** The server refused to make the order or to start the payment. */
    public static final int REASON_REFUSED = 11;

    /** Why a payment did not go through. */
    public static class PayException extends Exception {
        public final int reason;

        public PayException(int reason, String message) {
            super(message);
            this.reason = reason;
        }
    }

    private final FbActivity activity;
    private final PayCallback callback;
    private final CompositeDisposable running = new CompositeDisposable();
    private DialogFragment progress;

    public PayPresenter(FbActivity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                running.dispose();
            }
        });
    }

    public void pay(String keCourse, PayApis.TradeChannel channel, RequestOrder requestOrder,
                    DiscountInfo.InstalmentInfo instalmentInfo) {
        if (channel == null) {
            callback.onPayFailed(new PayException(REASON_REFUSED, "请选择支付方式"));
            return;
        }
        showProgress(new CreatePayFormProgressDialog());
        PayApis api = PayOrderApi.getApi();
        payOrder(api, keCourse, channel, api.createUniOrder(keCourse, null, requestOrder).map(PayPresenter::dataOf),
                instalmentInfo);
    }

    /** Pays an order that the server already holds (one of the user's orders still to be paid). */
    public void payOrder(String keCourse, PayApis.TradeChannel channel, String orderId,
                         DiscountInfo.InstalmentInfo instalmentInfo) {
        if (channel == null) {
            callback.onPayFailed(new PayException(REASON_REFUSED, "请选择支付方式"));
            return;
        }
        showProgress(new CreatePayFormProgressDialog());
        PayOrder order = new PayOrder();
        order.orderId = orderId;
        payOrder(PayOrderApi.getApi(), keCourse, channel, Observable.just(order), instalmentInfo);
    }

    private void payOrder(PayApis api, String keCourse, PayApis.TradeChannel channel, Observable<PayOrder> orders,
                          DiscountInfo.InstalmentInfo instalmentInfo) {
        running.add(orders
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(order -> order.paid ? Observable.just(order) : payWith(api, keCourse, channel, order, instalmentInfo))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(order -> showProgress(new CheckPayResultProgressDialog()))
                .observeOn(Schedulers.io())
                .flatMap(order -> order.paid ? Observable.just("paid")
                        : api.getOrderStatus(keCourse, order.orderId).map(PayPresenter::dataOf),
                        (order, status) -> {
                            if (!"paid".equals(status)) {
                                throw new PayException(REASON_UNPAID, "支付未完成");
                            }
                            return order.orderId;
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderId -> {
                    dismissProgress();
                    callback.onPaySuccess(orderId);
                }, e -> {
                    dismissProgress();
                    callback.onPayFailed(e instanceof ApiRspContentException
                            ? new PayException(REASON_REFUSED, e.getMessage()) : e);
                }));
    }

    /** Hands the order to the channel's payment app; answers the order once the app is done with it. */
    private Observable<PayOrder> payWith(PayApis api, String keCourse, PayApis.TradeChannel channel, PayOrder order,
                                         DiscountInfo.InstalmentInfo instalmentInfo) {
        if (channel == PayApis.TradeChannel.WEIXIN) {
            return api.createWeixinPay(keCourse, order.orderId)
                    .map(PayPresenter::dataOf)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(info -> payByWeixin(info).map(sent -> order));
        }
        PayApis.AlipayOrderRequestData request = instalmentInfo == null
                ? new PayApis.AlipayOrderRequestData(order.orderId, channel)
                : new PayApis.AlipayOrderRequestData(order.orderId, channel, true, instalmentInfo.period);
        return api.createAlipayOrder(keCourse, request)
                .map(PayPresenter::dataOf)
                .observeOn(Schedulers.io())
                .map(orderInfo -> {
                    new PayTask(activity).payV2(orderInfo, true);
                    return order;
                });
    }

    /**
     * Opens WeChat with the payment. WeChat tells its result to WXPayEntryActivity and the user
     * comes back to this page: the order is answered when the page shows again. When WeChat can't
     * be opened, the order is answered at once (and is found unpaid).
     */
    private Observable<Boolean> payByWeixin(PayWeixinInfo info) {
        PayReq req = new PayReq();
        req.appId = info.appId;
        req.partnerId = info.partnerId;
        req.prepayId = info.prepayId;
        req.packageValue = info.packageValue;
        req.nonceStr = info.nonceStr;
        req.timeStamp = info.timeStamp;
        req.sign = info.sign;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, info.appId);
        if (!wxApi.sendReq(req)) {
            return Observable.just(false);
        }
        return Observable.create(emitter -> activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                emitter.onNext(true);
                emitter.onComplete();
            }
        }));
    }

    private static <T> T dataOf(BaseRsp<T> rsp) throws ApiRspContentException {
        if (!rsp.isSuccess() || rsp.getData() == null) {
            throw new ApiRspContentException(rsp.getCode(), rsp.getMsg());
        }
        return rsp.getData();
    }

    private void showProgress(DialogFragment dialog) {
        dismissProgress();
        if (!activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()) {
            progress = dialog;
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getName());
        }
    }

    private void dismissProgress() {
        if (progress != null && progress.getFragmentManager() != null) {
            progress.dismissAllowingStateLoss();
        }
        progress = null;
    }
}
