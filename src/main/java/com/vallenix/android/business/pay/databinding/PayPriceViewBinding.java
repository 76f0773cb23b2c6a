/*
 * Holds typed references to the four text views of the pay_price_view layout and to its
 * ConstraintLayout root, so callers can reach them without repeated ID lookups. Both inflate
 * overloads end in bind, which resolves every child by ID and builds the instance. bind checks
 * pay_btn, pay_total_label, pay_total_money and pay_total_rmb in that order and stops at the first
 * one that is absent, throwing with its name.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayPriceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView payTotalLabel;

  @NonNull
  public final TextView payTotalMoney;

  @NonNull
  public final TextView payTotalRmb;

  public PayPriceViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView payBtn,
      @NonNull TextView payTotalLabel, @NonNull TextView payTotalMoney,
      @NonNull TextView payTotalRmb) {
    this.rootView = rootView;
    this.payBtn = payBtn;
    this.payTotalLabel = payTotalLabel;
    this.payTotalMoney = payTotalMoney;
    this.payTotalRmb = payTotalRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The attach flag
    // is always false so that inflate returns the layout root rather than the parent; attaching is
    // done in the next step.
    View root = inflater.inflate(PayLayouts.pay_price_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break id names the view that was not
    // found. For example, with pay_btn present but pay_total_label absent, id still holds
    // pay_total_label when control reaches the throw.
    missingId: {
      id = IdRes2.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = IdRes2.pay_total_label;
      TextView payTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (payTotalLabel == null) {
        break missingId;
      }

      id = IdRes2.pay_total_money;
      TextView payTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (payTotalMoney == null) {
        break missingId;
      }

      id = IdRes2.pay_total_rmb;
      TextView payTotalRmb = ViewBindings.findChildViewById(rootView, id);
      if (payTotalRmb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PayPriceViewBinding((ConstraintLayout) rootView, payBtn, payTotalLabel,
          payTotalMoney, payTotalRmb);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
