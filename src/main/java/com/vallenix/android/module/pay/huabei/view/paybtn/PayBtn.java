/*
 * An alternative PayBarView that inflates the pay_btn layout. It attaches the click listener
 * directly and hands agreement display to PayButtonHelper. It shows no price.
 */
package com.vallenix.android.module.pay.huabei.view.paybtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.DiscountInfo;

import unnamed.IdRes2;
import unnamed.PayButtonHelper;
import unnamed.PayBarView;
import unnamed.PayLayouts;

public class PayBtn extends FbLinearLayout implements PayBarView {
    public PayBtn(Context context) {
        super(context);
    }

    public PayBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(PayLayouts.pay_btn, this, true);
    }

    @Override
    public void setPayClickListener(View.OnClickListener payClickListener) {
        // Unlike PayBar, the listener is set as given, so no agreement check runs before it.
        findViewById(IdRes2.pay_btn).setOnClickListener(payClickListener);
    }

    @Override
    public void showAgreement(boolean show, String agreementText) {
        PayButtonHelper.showAgreement(this, show, agreementText);
    }

    /**
     * The price info is ignored, so switching to this view hides any price.
     */
    @Override
    public void showPrice(DiscountInfo info) {
    }
}
