/*
 * Connects an invite code row to the pay data source. attach fills the row from the current
 * discount info, or from a default code, and makes a tap open the invite code dialog. The dialog
 * hands a code to submitCode, which clears the dealer code for empty input or checks a non-empty
 * code with the discount API. It then updates the data source, the row and the dialog. attach must
 * run before any code is submitted, because submitCode writes to inviteCodeView.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.huabei.PayDataSource;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import unnamed.ActivityUtils2;
import unnamed.InviteCodeDialog;
import unnamed.OrientationUtils;
import unnamed.PayApiService;

public class InviteCodeRender {

    public final PayDataSource viewModel;
    public final LifecycleOwner lifecycleOwner;


    /**
     * inviteCodeView is set by attach; dialog holds the most recently opened dialog.
     */
    public InviteCodeView inviteCodeView;
    public InviteCodeDialog dialog;

    public InviteCodeRender(PayDataSource viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;

    }

    private void showDialog(InviteCodeView view, View v) {
        Activity activity = ActivityUtils2.fromView(v);
        if (!(activity instanceof FbActivity)) {
            return;
        }

        dialog = new InviteCodeDialog(((FbActivity) activity),
                ((FbActivity) activity).getDialogManager(),
                null, view.getInviteCode(), this::submitCode);
        dialog.show();
    }

    /**
     * Empty or null input is not sent to the server: the dealer code is cleared, the dialog is
     * closed and the row is reset to no code with a zero fee.
     */
    public final void submitCode(String code) {
        if (TextUtils.isEmpty(code)) {
            viewModel.setDealerCode("");
            dialog.dismiss();
            inviteCodeView.bindCode("", 0);
            return;
        }

        RequestOrder order = viewModel.getRequestOrder();
        order.setDealerCode(code);
        // The check is keyed by the pay channel code, and the observer is tied to lifecycleOwner.
        PayApiService.getInstance().checkDiscount(viewModel.getPayChannelCode(), order)
                .subscribe(new ApiObserverNew<BaseRsp<DiscountInfo>>(lifecycleOwner) {
                    @Override
                    public void onFailed(Throwable e) {
                        // API content errors are shown as a tip inside the dialog, which stays
                        // open; any other failure goes to the default handling of ApiObserverNew.
                        if (e instanceof ApiRspContentException) {
                            if (dialog != null) {
                                dialog.showTip(e.getMessage());
                            }
                        } else {
                            super.onFailed(e);
                        }
                    }

                    @Override
                    public void onSuccess(BaseRsp<DiscountInfo> rsp) {
                        viewModel.setDealerCode(code);
                        inviteCodeView.bindCode(code, (float) rsp.getData().getDealFee());
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    public void attach(ViewGroup root, InviteCodeView view, String defaultCode) {
        inviteCodeView = view;

        // Existing children of root are removed first, so repeated attach calls leave only this
        // row.
        root.removeAllViews();
        DiscountInfo discountInfo = viewModel.getDiscountInfo().getValue();
        view.bindCode(
                discountInfo != null ? discountInfo.getInvitationCode() : defaultCode,
                discountInfo != null ? (float) discountInfo.getDealFee() : 0);
        view.setOnClickListener(v -> showDialog(view, v));

        OrientationUtils.addChild(root, view);
    }
}
