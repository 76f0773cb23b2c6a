/*
 * Holds the address chosen for a pay page and keeps an attached AddressView in step with it.
 * attach places the view in an anchor and starts a background fetch of the saved address. The
 * fetch result, a forwarded activity result for request code 610 and direct calls all go through
 * setAddress, which stores the value, rebinds the view and cancels any fetch still pending.
 * Registering with the lifecycle in the constructor lets ON_DESTROY dispose that fetch.
 */
package com.vallenix.android.module.pay.huabei.view.address;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.AddressApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.OrientationUtils;
import java.util.concurrent.atomic.AtomicReference;

public class AddressViewRender implements LifecycleObserver {
    /**
     * Read through getAddress, which checkAddressValid uses to decide whether checkout may
     * proceed.
     */
    public AtomicReference<Address> addressHolder = new AtomicReference<>();
    public AddressView addressView;
    public Disposable pendingRequest;

    public AddressViewRender(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Returns false and shows a short toast asking the user to fill in the address when none is
     * held.
     */
    public boolean checkAddressValid() {
        if (this.getAddress() != null) {
            return true;
        } else {
            ToastUtils.showShort("请填写地址信息");
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 610:
                // -1 is Activity.RESULT_OK, and the address is read from the "address" extra.
                // Result code 1000 clears the address. Any other code leaves it unchanged.
                if (-1 == resultCode && data != null) {
                    Address address = data.getParcelableExtra("address");
                    this.setAddress(address);
                } else if (1000 == resultCode) {
                    this.setAddress(null);
                }

                break;
            default:
                break;
        }
    }

    public final void setAddress(Address address) {
        addressHolder.set(address);

        if (addressView != null) {
            addressView.bindAddress(address);
        }
        // Disposing here means a fetch still in flight cannot later overwrite an address set by
        // the user. When the fetch's own result calls this method, the request has already
        // finished and is just cleared.
        if (pendingRequest != null) {
            if (!pendingRequest.isDisposed()) {
                pendingRequest.dispose();
            }
            pendingRequest = null;
        }
    }

    /**
     * Empties the anchor first so only this AddressView is shown, and keeps the view so setAddress
     * can rebind it.
     */
    public void attach(ViewGroup anchor, AddressView addressView) {
        anchor.removeAllViews();
        OrientationUtils.addView(anchor, addressView);
        this.addressView = addressView;

        // Runs the request on the IO scheduler and delivers on the main thread, because
        // onAddressLoaded ends in setAddress, which updates views.
        pendingRequest = AddressApi.getInstance()
                .fetchAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddressLoaded);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (pendingRequest != null) {
            pendingRequest.dispose();
            pendingRequest = null;
        }
    }

    /**
     * A response that is not successful leaves the current address and view as they are.
     */
    private void onAddressLoaded(BaseRsp<Address> addressBaseRsp) throws Exception {
        if (addressBaseRsp.isSuccess()) {
            setAddress(addressBaseRsp.getData());
        }
    }

    public Address getAddress() {
        return addressHolder.get();
    }
}
