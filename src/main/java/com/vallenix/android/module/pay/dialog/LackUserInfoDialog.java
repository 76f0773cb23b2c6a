/*
 * Shows an alert that personal information is incomplete, which blocks offline hotel booking and
 * affects course purchase, with a leave button and a continue-completing button.
 */
package com.vallenix.android.module.pay.dialog;

import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;

public class LackUserInfoDialog extends FbAlertDialogFragment {
    @Override
    public String getTitle() {
        return "个人信息未完善";
    }

    @Override
    public String getMessage() {
        return "无法预定线下酒店，将影响课程购买";
    }

    @Override
    public String getNegativeButtonLabel() {
        return "坚持离开";
    }

    @Override
    public String getPositiveButtonLabel() {
        return "继续完善";
    }
}
