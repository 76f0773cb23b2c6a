/*
 * Dialog for entering an invitation code before paying. onCreate inflates the layout, binds the
 * views through ButterKnife and pre-fills the formatted existing code, and the watcher keeps the
 * field formatted while the user types. Confirming with an empty field reports an empty code to
 * the listener and closes the dialog. Otherwise the code is set on the order and checked with the
 * discount API: only a successful check reports the code and closes the dialog, while a failure
 * keeps it open with the error shown as a tip.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ui.shadow.ShadowButton;

import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils2;
import unnamed.CodeFormatter;
import unnamed.IdRes2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PayApiService;
import unnamed.PayLayouts;
import unnamed.ResourceStyles;
import unnamed.TextHelper;

@Deprecated
public class InvitationCodeDialog extends BaseDialog {

    public interface InvitationCodeListener {
        void onCodeEntered(String code);
    }

    @BindView(IdRes2.input_view)
    EditText inputView;
    @BindView(IdRes2.tip_view)
    TextView tipView;
    @BindView(IdRes2.dialog_positive_btn)
    ShadowButton positiveBtn;
    @BindView(IdRes2.dialog_negative_btn)
    ShadowButton negativeBtn;

    public String inviteCode;
    public String productId;
    public InvitationCodeListener listener;
    public RequestOrder requestOrder;

    public InvitationCodeDialog(@NonNull Context context, DialogManager dialogManager, String productId,
                                RequestOrder requestOrder, String inviteCode, InvitationCodeListener listener) {
        // The constructor only stores fields; the views exist only after onCreate binds them, so
        // showTip and the watcher cannot work before the dialog is created.
        super(context, dialogManager, null, ResourceStyles.Fb_Dialog);
        this.productId = productId;
        this.requestOrder = requestOrder;
        this.inviteCode = inviteCode;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(
                PayLayouts.order_invitation_code_dialog, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        if (!TextHelper.isEmpty(inviteCode)) {
            String str = CodeFormatter.format(inviteCode);
            inputView.setText(str);
            // The cursor moves to the end so typing continues after the pre-filled code.
            inputView.setSelection(str.length());
        }
        tipView.setText("");
        // The watcher is added after the pre-fill, so setting the initial text does not run it.
        inputView.addTextChangedListener(textWatcher);
        negativeBtn.setOnClickListener(this::onNegativeClick);
        positiveBtn.setOnClickListener(this::onPositiveClick);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reformat the input without re-triggering this watcher
            String input = CodeFormatter.format(s.toString());
            // Without the removal, setText would call afterTextChanged again and recurse without
            // end.
            inputView.removeTextChangedListener(this);
            inputView.setText(input);
            inputView.setSelection(input.length());
            inputView.addTextChangedListener(this);
            // Any edit clears the previous error tip.
            tipView.setText("");
        }
    };

    public void showTip(String tip) {
        tipView.setText(tip);
        tipView.setVisibility(View.VISIBLE);
    }

    private void onNegativeClick(View view) {
        dismiss();
    }

    private void onPositiveClick(View view) {
        // Spaces are removed, so the code that is checked and reported contains none, whatever the
        // displayed format.
        String code = inputView.getText().toString().replaceAll(" ", "");
        if (CollectionUtils2.isEmpty(code)) {
            if (listener != null) {
                listener.onCodeEntered("");
            }
            dismiss();
        } else {
            submitInviteCode(requestOrder, code);
        }
    }

    public final void submitInviteCode(RequestOrder order, String code) {
        // With no order nothing is sent and the dialog stays open, so the click has no visible
        // effect.
        if (order == null) {
            return;
        }
        // The order is changed before the request and keeps this code even when the check fails.
        order.setDealerCode(code);
        // The check runs on the IO scheduler and its results arrive on the main thread, so the
        // callbacks may touch views.
        PayApiService.getInstance().checkDiscount(productId, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<DiscountInfo>() {
                    @Override
                    public void onSuccess(@NonNull DiscountInfo discountInfo) {
                        if (listener != null) {
                            listener.onCodeEntered(code);
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailed(int errorCode, Throwable e) {
                        showTip(BaseObserver.getErrorMessage(errorCode, e));
                    }
                });

    }
}
