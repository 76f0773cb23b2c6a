package com.vallenix.android.business.salecenter;

import android.app.Activity;

import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.PreOrderInfoUtils;
import com.vallenix.android.module.pay.data.SignAgreement;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.core.util.Consumer;
import unnamed.InviteConfigState;
import unnamed.PayOrderApi;
import unnamed.RouteRequest;
import unnamed.Router;

/**
 * The sale agreement that a product asks the user to sign before the order is made: showAgreement
 * opens the product's agreement page (/pay/agreement); when the user comes back having agreed,
 * onActivityResult signs it on the server and hands on the signed agreement's id.
 */
public final class AgreementUtils {
    public static final int REQUEST_AGREEMENT = 640;

    private AgreementUtils() {
    }

    public static void showAgreement(FbActivity activity, String keCourse, InviteConfigState state) {
        PayOrderApi.getApi().getAgreementUrl(keCourse, state.getProduct().getProductId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<String>(activity) {
                    @Override
                    public void onSuccess(String url) {
                        Router.getInstance().open(activity, new RouteRequest.Builder().path("/pay/agreement")
                                .param("agreementUrl", url).requestCode(REQUEST_AGREEMENT).build());
                    }
                });
    }

    public static void onActivityResult(FbActivity activity, int requestCode, int resultCode, String keCourse,
                                        InviteConfigState state, Consumer<Long> onSigned) {
        if (requestCode != REQUEST_AGREEMENT || resultCode != Activity.RESULT_OK || state == null) {
            return;
        }
        Product product = state.getProduct();
        SignAgreement agreement = new SignAgreement();
        agreement.productId = product.getProductId();
        agreement.contentType = product.getContentType();
        PayOrderApi.getApi().signAgreement(keCourse, agreement)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Long>(activity) {
                    @Override
                    public void onSuccess(Long agreementId) {
                        onSigned.accept(agreementId);
                    }
                });
    }

    /** Whether nothing is left to sign for the product: its order asks for no sale agreement. */
    public static boolean isAgreementSigned(InviteConfigState state) {
        return state != null && state.getPreOrderInfo() != null && !PreOrderInfoUtils.needsAgreement(state.getPreOrderInfo());
    }

    /** Opens the product's agreement when its order asks for one (true: the order waits for it). */
    public static boolean checkAgreement(FbActivity activity, String keCourse, InviteConfigState state) {
        if (state == null || state.getPreOrderInfo() == null || !PreOrderInfoUtils.needsAgreement(state.getPreOrderInfo())) {
            return false;
        }
        showAgreement(activity, keCourse, state);
        return true;
    }

    /** onActivityResult for the agreement page's answer; true when the result was that answer. */
    public static boolean handleActivityResult(FbActivity activity, int requestCode, int resultCode, String keCourse,
                                               InviteConfigState state, Consumer<Long> onSigned) {
        if (requestCode != REQUEST_AGREEMENT) {
            return false;
        }
        onActivityResult(activity, requestCode, resultCode, keCourse, state, onSigned);
        return true;
    }
}
