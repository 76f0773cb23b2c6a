/*
 * Gives typed access to the pay bar layout: a ConstraintLayout root holding an agreement view, a
 * divider and three text views. inflate builds it from LayoutIds.pay_bar, and bind fetches the
 * five children by id, throwing on the first one missing.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.pay.huabei.view.paybtn.PayAgreementView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class PayBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PayAgreementView defaultAgreement;

  /**
   * A plain View, so bind takes whatever class sits under the divider id without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView payBarButton;

  @NonNull
  public final TextView payBarPrice;

  @NonNull
  public final TextView payBarTip;

  public PayBarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PayAgreementView defaultAgreement, @NonNull View divider,
      @NonNull TextView payBarButton, @NonNull TextView payBarPrice, @NonNull TextView payBarTip) {
    this.rootLayout = rootLayout;
    this.defaultAgreement = defaultAgreement;
    this.divider = divider;
    this.payBarButton = payBarButton;
    this.payBarPrice = payBarPrice;
    this.payBarTip = payBarTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; the next line does, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(LayoutIds.pay_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBarBinding bind(@NonNull View rootView) {
    // Lookup order is default_agreement, divider, pay_bar_btn, pay_bar_price, pay_bar_tip, and _id
    // holds the one in progress. With pay_bar_price absent, the first three lookups pass and the
    // message names pay_bar_price.
    int _id;
    _missingId: {
      _id = ViewIds.default_agreement;
      PayAgreementView defaultAgreement = (PayAgreementView) ViewBindings.findChildViewById(rootView, _id);
      if (defaultAgreement == null) {
        break _missingId;
      }

      _id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, _id);
      if (divider == null) {
        break _missingId;
      }

      _id = ViewIds.pay_bar_btn;
      TextView payBarButton = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (payBarButton == null) {
        break _missingId;
      }

      _id = ViewIds.pay_bar_price;
      TextView payBarPrice = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (payBarPrice == null) {
        break _missingId;
      }

      _id = ViewIds.pay_bar_tip;
      TextView payBarTip = (TextView) ViewBindings.findChildViewById(rootView, _id);
      if (payBarTip == null) {
        break _missingId;
      }

      // rootView is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PayBarBinding((ConstraintLayout) rootView, defaultAgreement, divider, payBarButton, payBarPrice, payBarTip);
    }
    // getResourceName gives a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
