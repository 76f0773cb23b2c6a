/*
 * Butter Knife view binding for PayAgreementActivity. The constructor looks up each bound view in
 * the source view and assigns it to the activity's fields, and unbind clears them again.
 */
package com.vallenix.android.module.pay.payagreement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;

import unnamed.IdRes2;
import butterknife.internal.Utils;

public class PayAgreementActivity_ViewBinding implements Unbinder {
  public PayAgreementActivity target;

  @UiThread
  public PayAgreementActivity_ViewBinding(PayAgreementActivity target, View source) {
    this.target = target;

    // Each findRequired lookup fails if the id is missing or the view has the wrong type, so the
    // layout must contain all five views with these types. The quoted text names the field in that
    // error.
    target.editArea = Utils.findRequiredViewAsType(source, IdRes2.pay_agreement_edit_area, "field 'editArea'", ViewGroup.class);
    target.webView = Utils.findRequiredViewAsType(source, IdRes2.pay_agreement_webview, "field 'webView'", BestSignWebView.class);
    target.agreementBox = Utils.findRequiredViewAsType(source, IdRes2.pay_agreement_checkbox, "field 'agreementBox'", CheckBox.class);
    target.submitView = Utils.findRequiredView(source, IdRes2.pay_agreement_submit, "field 'submitView'");
    target.titleBar = Utils.findRequiredViewAsType(source, IdRes2.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // unbind may run only once: the target is cleared before the fields, so a second call throws
    // instead of touching a released activity.
    PayAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editArea = null;
    target.webView = null;
    target.agreementBox = null;
    target.submitView = null;
    target.titleBar = null;
  }
}
