/*
 * Inflates or binds the coupon item layout and keeps typed references to its eight child views.
 * Both inflate methods end in bind, which looks up each id in order. If a view is absent, bind
 * throws NullPointerException naming the first absent id, so a binding built by bind has no null
 * view. The root must be a ConstraintLayout, because bind casts it.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class CouponItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View left;

  @NonNull
  public final TextView price;

  @NonNull
  public final View right;

  @NonNull
  public final TextView scope;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView type;

  public CouponItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull Guideline guideline, @NonNull View left, @NonNull TextView price,
      @NonNull View right, @NonNull TextView scope, @NonNull TextView time,
      @NonNull ImageView type) {
    this.rootView = rootView;
    this.desc = desc;
    this.guideline = guideline;
    this.left = left;
    this.price = price;
    this.right = right;
    this.scope = scope;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params come from no container.
   */
  @NonNull
  public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static CouponItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflated root, not the parent, is returned and
    // passed to bind, while the parent still supplies layout params.
    View root = inflater.inflate(PayLayouts.coupon_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, and the lines after the
    // block turn it into a resource name for the message.
    missingId: {
      id = IdRes2.coupon_item_desc;
      // findChildViewById searches only below rootView, so the root itself never matches.
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = IdRes2.coupon_item_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = IdRes2.coupon_item_left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = IdRes2.coupon_item_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = IdRes2.coupon_item_right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = IdRes2.coupon_item_scope;
      TextView scope = ViewBindings.findChildViewById(rootView, id);
      if (scope == null) {
        break missingId;
      }

      id = IdRes2.coupon_item_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = IdRes2.coupon_item_type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Cast to ConstraintLayout. Any other root type throws ClassCastException here, after all
      // lookups have passed.
      return new CouponItemViewBinding((ConstraintLayout) rootView, desc, guideline, left, price,
          right, scope, time, type);
    }
    // getResourceName gives the package:type/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
