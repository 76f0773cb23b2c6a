/*
 * Gives typed access to the pay agreement screen: a LinearLayout root holding a checkbox, an edit
 * area, a submit text view, a BestSignWebView and a title bar. inflate builds the tree from
 * LayoutIds.pay_agreement_activity and passes it to bind. bind fetches the five children by id in
 * a fixed order and throws on the first one that is missing.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.pay.payagreement.BestSignWebView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

/**
 * Field names do not all match their ids. The four agreement fields come from ids prefixed
 * pay_agreement_, so use the ViewIds constant in bind to trace a view to its layout.
 */
public final class PayAgreementActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementEditArea;

  @NonNull
  public final TextView agreementSubmit;

  @NonNull
  public final BestSignWebView agreementWebView;

  @NonNull
  public final TitleBar titleBar;

  public PayAgreementActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementEditArea,
      @NonNull TextView agreementSubmit, @NonNull BestSignWebView agreementWebView,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementEditArea = agreementEditArea;
    this.agreementSubmit = agreementSubmit;
    this.agreementWebView = agreementWebView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayAgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true. With attachToParent false, parent only supplies layout params.
    View root = inflater.inflate(LayoutIds.pay_agreement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAgreementActivityBinding bind(@NonNull View rootView) {
    // _id is reassigned before every lookup so that the exception after the block names the one
    // that failed. For example, a missing web view leaves _id at pay_agreement_webview and the
    // message names it.
    int _id;
    _missingId: {
      _id = ViewIds.pay_agreement_checkbox;
      CheckBox agreementCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, _id);
      if (agreementCheckbox == null) {
        break _missingId;
      }

      _id = ViewIds.pay_agreement_edit_area;
      LinearLayout agreementEditArea = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
      if (agreementEditArea == null) {
        break _missingId;
      }

      _id = ViewIds.pay_agreement_submit;
      TextView agreementSubmit = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (agreementSubmit == null) {
        break _missingId;
      }

      _id = ViewIds.pay_agreement_webview;
      BestSignWebView agreementWebView = (BestSignWebView) ViewBindings.findChildViewById(rootView, _id);
      if (agreementWebView == null) {
        break _missingId;
      }

      _id = ViewIds.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, _id);
      if (titleBar == null) {
        break _missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than with
      // the missing-view exception.
      return new PayAgreementActivityBinding((LinearLayout) rootView, agreementCheckbox, agreementEditArea, agreementSubmit, agreementWebView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
