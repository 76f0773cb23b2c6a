/*
 * Row that shows the invitation code and its discount, driven by two LiveData streams of the pay
 * data source. Product data toggles visibility depending on whether invite codes are enabled, and
 * discount info refreshes the code and amount texts. Tapping the row opens the invitation dialog
 * once the data source and its product data are available. A confirmed code is stored in inputCode
 * and pushed to the data source. setViewModel must be called before taps have any effect.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.PayDataSource;

import unnamed.ActivityUtils2;
import unnamed.CodeFormatter;
import unnamed.IdRes2;
import unnamed.InviteConfigState;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PayLayouts;
import unnamed.TextHelper;
import unnamed.ViewHolderHelper;

@Deprecated
public class InvitationCodeView extends FbLinearLayout {

    public String inviteCode;
    public PayDataSource viewModel;
    public String inputCode;

    public InvitationCodeView(Context context) {
        super(context);
    }

    public InvitationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvitationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        LayoutInflater.from(context).inflate(PayLayouts.pay_invitation_code_view, this, true);
        // The listener is set once at init and reads viewModel at click time, so a later
        // setViewModel still takes effect.
        setOnClickListener(view -> showInviteDialog(context, view));
    }


    public void setViewModel(LifecycleOwner lifecycleOwner, PayDataSource viewModel, String inviteCode) {
        this.inviteCode = inviteCode;
        this.viewModel = viewModel;

        // Both observers are tied to lifecycleOwner, so updates stop once it is destroyed.
        viewModel.getProductData().observe(lifecycleOwner, this::updateVisibility);
        viewModel.getDiscountInfo().observe(lifecycleOwner, this::bindDiscount);
    }

    private void updateVisibility(InviteConfigState dataState) {
        // A null state hides the row.
        setVisibility(dataState != null && dataState.getProduct().isInviteCodeEnable() ? VISIBLE : GONE);
    }

    private void bindDiscount(DiscountInfo discountInfo) {
        bindInviteInfo(this, discountInfo.getInvitationCode(), discountInfo);
    }

    /**
     * The detail text appears only when the discount info carries a non-empty invitation code,
     * e.g. a deal fee of 5 gives "优惠5.00元". The code that is displayed comes from the code
     * argument, not from discountInfo.
     */
    public static void bindInviteInfo(View root, String code, DiscountInfo discountInfo) {
        ViewHolderHelper helper = new ViewHolderHelper(root);

        String content = "";
        if (discountInfo != null
                && !TextHelper.isEmpty(discountInfo.getInvitationCode())) {
            content = String.format("优惠%.2f元", discountInfo.getDealFee());
        }

        helper.setText(IdRes2.pay_invitation_code, CodeFormatter.format(code))
                .setText(IdRes2.pay_invitation_code_detail, content);
    }

    private void showInviteDialog(Context context, View view) {
        if (viewModel == null) {
            return;
        }

        if (viewModel.getProductData() == null) {
            return;
        }

        InviteConfigState dataState = viewModel.getProductData().getValue();
        if (dataState == null) {
            return;
        }

        Activity activity = ActivityUtils2.fromContext(context);
        // Only FbActivity hosts supply the dialog manager the dialog needs; any other host gets no
        // dialog.
        if (activity instanceof FbActivity) {
            InvitationCodeDialog dialog = new InvitationCodeDialog(
                    activity,
                    ((FbActivity) activity).getDialogManager(),
                    inviteCode, viewModel.getRequestOrder(), inputCode, this::saveCode);
            dialog.show();
        }
    }

    /**
     * inputCode pre-fills the next dialog opened from this row.
     */
    private void saveCode(String code) {
        inputCode = code;
        viewModel.setDealerCode(code);
    }
}
