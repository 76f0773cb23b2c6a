/*
 * A container that inflates the user-info row layout. Its status label switches between two texts
 * depending on whether the info is filled.
 */
package com.vallenix.android.module.pay.huabei.view.userinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;

public class UserInfoView extends FbLinearLayout {
    public UserInfoView(Context context) {
        super(context);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(PayLayouts.lecture_pay_userinfo_view, this, true);
    }

    /**
     * Called from UserInfoRender.setInfoFilled: it shows "已填写" when the info is filled, and "点击填写"
     * otherwise.
     */
    public void setFilledStatus(boolean filled) {
        ((TextView) findViewById(IdRes2.pay_user_info_status)).setText(filled ? "已填写" : "点击填写");
    }
}
