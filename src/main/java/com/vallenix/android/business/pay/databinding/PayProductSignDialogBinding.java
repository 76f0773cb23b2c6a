/*
 * Binds the pay_product_sign_dialog layout: a FrameLayout root exposed both as rootView and as
 * layout, with a pay_succ_close image view and a sign text view. inflate funnels into bind. bind
 * casts the root, then resolves the two children in order and throws, naming the first one
 * missing.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayProductSignDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView paySuccClose;

  @NonNull
  public final TextView sign;

  public PayProductSignDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView paySuccClose, @NonNull TextView sign) {
    this.rootView = rootView;
    this.layout = layout;
    this.paySuccClose = paySuccClose;
    this.sign = sign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayProductSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayProductSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(PayLayouts.pay_product_sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayProductSignDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-ID exception.
      FrameLayout layout = (FrameLayout) rootView;

      // Checked first, so if both children are absent the message names pay_succ_close.
      id = IdRes2.pay_succ_close;
      ImageView paySuccClose = ViewBindings.findChildViewById(rootView, id);
      if (paySuccClose == null) {
        break missingId;
      }

      id = IdRes2.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      // rootView and layout are the same object, cast twice.
      return new PayProductSignDialogBinding((FrameLayout) rootView, layout, paySuccClose, sign);
    }
    // Only reached after a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
