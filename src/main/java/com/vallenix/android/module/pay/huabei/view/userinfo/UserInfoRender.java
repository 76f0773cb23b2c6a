/*
 * Keeps a UserInfoView in step with a server flag that says whether the user's personal info is
 * filled in. bind attaches the view, stores the source, product and order, and starts the first
 * fetch. Tapping the view opens a browser route with request code 620. When onActivityResult sees
 * that code, it fetches the flag again using the stored fields, so bind must run first.
 * Registering as a lifecycle observer lets onDestroy dispose any pending request.
 */
package com.vallenix.android.module.pay.huabei.view.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.data.PreOrderInfoUtils;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.ActivityUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppConfig;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.OrientationUtils;
import unnamed.PayApiService;
import unnamed.RouteRequest;
import unnamed.Router;

public class UserInfoRender implements LifecycleObserver {
    /**
     * Holds the single in-flight fetch; each loadUserInfo replaces it.
     */
    public Disposable disposable;
    public com.vallenix.android.module.pay.huabei.view.userinfo.UserInfoView view;
    /**
     * Stays false until a successful response reports true, and keeps its last value on a failed
     * response.
     */
    public boolean infoFilled;
    /**
     * Passed to both the fetch and the page URL, so both refer to the same scene.
     */
    public int scene = 1;

    public String source;
    public Product product;
    public PreOrderInfoWrapper orderWrapper;

    /**
     * Registration makes onDestroy run when the owner's lifecycle reaches ON_DESTROY.
     */
    public UserInfoRender(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    /**
     * The path puts scene before contentType, unlike the parameter order. For example, source "x",
     * productId 42, contentType 3, scene 1 and items "a" give host + "/#/userInfo/x/42/1/3/a".
     */
    public static String buildUserInfoUrl(String source, long productId, int contentType, int scene, String affiliatedItems) {
        return String.format("%s/#/userInfo/%s/%s/%s/%s/%s",
                AppConfig.host,
                source,
                productId,
                scene,
                contentType,
                affiliatedItems);
    }

    /**
     * Non-success responses leave the flag unchanged, and null data counts as not filled.
     */
    private void onInfoResponse(BaseRsp<Boolean> resp) throws Exception {
        if (!resp.isSuccess()) {
            return;
        }
        setInfoFilled(resp.getData() != null && resp.getData());
    }

    /**
     * Returns the cached flag without fetching; the toast shows only when it is false.
     */
    public boolean checkInfoFilled() {
        if (!infoFilled) {
            ToastUtils.showShort("请输入个人信息");
        }
        return infoFilled;
    }

    /**
     * Disposing the old fetch means only the latest response can update the flag. The network call
     * runs on the io scheduler and the result is handled on the main thread.
     */
    public final void loadUserInfo(String source, Product product, PreOrderInfoWrapper orderWrapper) {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = PayApiService.getInstance()
                .fetchUserInfo(source,
                        product.getProductId(),
                        product.getContentType(),
                        scene,
                        PreOrderInfoUtils.getInfo(orderWrapper).getAffiliatedItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInfoResponse);
    }

    private void openUserInfoPage(ViewGroup viewGroup,
                                  String source,
                                  Product product,
                                  PreOrderInfoWrapper orderWrapper,
                                  View userInfoView) {
        Activity activity = ActivityUtils2.getActivity(viewGroup);
        String url = buildUserInfoUrl(
                source,
                product.getProductId(),
                product.getContentType(),
                scene,
                PreOrderInfoUtils.getInfo(orderWrapper).getAffiliatedItems());
        // Request code 620 must match the check in onActivityResult, or returning from the page
        // won't refresh the flag.
        RouteRequest request = new RouteRequest.Builder()
                .path("/browser")
                .requestCode(620)
                .param("url", url)
                .build();
        Router.getInstance().navigate(activity, request);
    }

    /**
     * Before bind sets a view, only the field changes.
     */
    public final void setInfoFilled(boolean infoFilled) {
        this.infoFilled = infoFilled;
        if (view != null) {
            view.setFilledStatus(infoFilled);
        }
    }

    public void bind(ViewGroup viewGroup,
                     UserInfoView userInfoView,
                     String source,
                     Product product,
                     PreOrderInfoWrapper orderWrapper) {
        // Clearing the container first leaves the bound view as its only child.
        viewGroup.removeAllViews();
        OrientationUtils.attach(viewGroup, userInfoView);
        this.view = userInfoView;
        this.source = source;
        this.product = product;
        this.orderWrapper = orderWrapper;
        userInfoView.setOnClickListener(v -> openUserInfoPage(viewGroup, source, product, orderWrapper, v));
        loadUserInfo(source, product, orderWrapper);
    }

    /**
     * Any result code triggers a reload, so the flag is re-fetched however the page was closed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 620 is the request code used when opening the user info page
        if (requestCode != 620) {
            return;
        }
        loadUserInfo(source, product, orderWrapper);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Stops a late response from updating a view whose owner is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
