/*
 * Binds the dialog's four view fields from the inflated content view and clears them again on
 * unbind.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.IdRes2;
import butterknife.internal.Utils;

public class InvitationCodeDialog_ViewBinding implements Unbinder {
  public InvitationCodeDialog target;

  @UiThread
  public InvitationCodeDialog_ViewBinding(InvitationCodeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error message.
    target.inputView = Utils.findRequiredViewAsType(source, IdRes2.input_view, "field 'inputView'", EditText.class);
    target.tipView = Utils.findRequiredViewAsType(source, IdRes2.tip_view, "field 'tipView'", TextView.class);
    target.positiveBtn = Utils.findRequiredViewAsType(source, IdRes2.dialog_positive_btn, "field 'positiveBtn'", ShadowButton.class);
    target.negativeBtn = Utils.findRequiredViewAsType(source, IdRes2.dialog_negative_btn, "field 'negativeBtn'", ShadowButton.class);
  }

  @Override
  public void unbind() {
    InvitationCodeDialog target = this.target;
    // A second unbind returns early, because the first one clears target.
    if (target == null) {
      return;
    }
    this.target = null;
    target.inputView = null;
    target.tipView = null;
    target.positiveBtn = null;
    target.negativeBtn = null;
  }
}
