/*
 * Shows an alert that an unpaid order exists; its one labelled button opens that order's detail
 * route and then finishes the hosting activity.
 */
package com.vallenix.android.module.pay.dialog;

import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.module.pay.data.UnPaidOrder;

import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StringRes2;

public class UnPaidOrderDialog extends FbAlertDialogFragment {
    @Override
    public void onPositiveButtonClick() {
        super.onPositiveButtonClick();
        // The fragment may already be detached when the click arrives; without this check the
        // finish() calls below would act on a null activity.
        if (getActivity() == null) {
            return;
        }
        // The caller must store the order in the arguments under UnPaidOrder's fully qualified
        // class name; if none is found the activity is still finished, just without routing.
        UnPaidOrder unPaidOrder = (UnPaidOrder) getArguments().getSerializable(UnPaidOrder.class.getName());
        if (unPaidOrder == null) {
            getActivity().finish();
            return;
        }
        RouteRequest routeRequest = new RouteRequest.Builder().uri("/pay/orders/detail")
                .addParam("userOrderId", unPaidOrder.getOrderId()).build();
        Router.getInstance().route(this, routeRequest);
        getActivity().finish();
    }

    @Override
    public String getTitle() {
        return "你有未支付的订单";
    }

    @Override
    public String getNegativeButtonLabel() {
        return null;
    }

    @Override
    public String getPositiveButtonLabel() {
        return getString(StringRes2.browse);
    }

    @Override
    public boolean dismissible() {
        return false;
    }
}
