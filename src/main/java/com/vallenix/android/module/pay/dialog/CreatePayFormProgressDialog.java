/*
 * Shows a progress dialog during payment; cancelable() returning false stops the user from
 * cancelling it.
 */
package com.vallenix.android.module.pay.dialog;

import com.vallenix.android.dialog.ProgressDialogFragment;

public class CreatePayFormProgressDialog extends ProgressDialogFragment {
    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public String getMessage() {
        return "正在支付";
    }
}
