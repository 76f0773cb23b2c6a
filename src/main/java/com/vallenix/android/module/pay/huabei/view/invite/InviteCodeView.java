/*
 * Row that displays an invitation code with its discount label and remembers the last bound code
 * for getInviteCode.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.container.FbLinearLayout;

import java.util.Locale;

import unnamed.CodeFormatter;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import unnamed.ViewHolderHelper;

public class InviteCodeView extends FbLinearLayout {

    public String inviteCode;

    public InviteCodeView(Context context) {
        super(context);
    }

    public InviteCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        LayoutInflater.from(context).inflate(PayLayouts.pay_invitation_code_view, this, true);
    }


    /**
     * For a non-empty code with a nonzero fee the detail shows the fee, e.g. 3.5 gives "优惠3.50元".
     * A zero fee shows the filled-in mark "已填写", and an empty or null code shows nothing.
     */
    public void bindCode(String code, float dealFee) {
        // The code is stored before formatting, so getInviteCode returns the raw argument rather
        // than the formatted text.
        inviteCode = code;

        String content = "";
        if (!TextUtils.isEmpty(code)) {
            if (dealFee != 0) {
                // Locale.getDefault() decides the decimal separator.
                content = String.format(Locale.getDefault(), "优惠%.2f元", dealFee);
            } else {
                content = "已填写";
            }
        }

        new ViewHolderHelper(this)
                .setText(IdRes2.pay_invitation_code, CodeFormatter.format(code))
                .setText(IdRes2.pay_invitation_code_detail, content);
    }


    public String getInviteCode() {
        return inviteCode;
    }
}
