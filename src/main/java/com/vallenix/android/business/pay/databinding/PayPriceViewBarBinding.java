/*
 * Binds the pay_price_view_bar layout: a LinearLayout root that also serves as containerLayout,
 * plus a required pay_total_money TextView. bind casts the root twice and looks up only the total
 * text, throwing a NullPointerException that names it when it is absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayPriceViewBarBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView payTotalMoneyText;

  public PayPriceViewBarBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView payTotalMoneyText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.payTotalMoneyText = payTotalMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayPriceViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPriceViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; the separate addView does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(PayLayouts.pay_price_view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPriceViewBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      LinearLayout parent = (LinearLayout) rootView;
      // containerLayout is the root again, so it and rootLayout are one view, and children added
      // to containerLayout go directly into the root.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = IdRes2.pay_total_money;
      TextView payTotalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (payTotalMoneyText == null) {
        break missingId;
      }

      return new PayPriceViewBarBinding(parent, containerLayout, payTotalMoneyText);
    }
    // Reached only when pay_total_money is absent, since it is the only lookup; getResourceName
    // throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
