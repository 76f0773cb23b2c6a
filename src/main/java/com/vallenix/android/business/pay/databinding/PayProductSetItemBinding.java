/*
 * Binds the pay_product_set_item layout: a ConstraintLayout root holding a background view, the
 * product_set_select ImageView, and text views for name, recommend and tip. inflate creates the
 * views and passes the root to bind. bind resolves product_set_bg, product_set_name,
 * product_set_recommend, product_set_select and product_set_tip in that order. A binding is
 * returned only once all five are found; otherwise a NullPointerException names the first missing
 * ID.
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

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayProductSetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so a view of any type with product_set_bg passes the lookup.
   */
  @NonNull
  public final View productSetBg;

  @NonNull
  public final TextView productSetName;

  @NonNull
  public final TextView productSetRecommend;

  /**
   * The only ImageView in this binding; the lookup's generic return is assigned to that type.
   */
  @NonNull
  public final ImageView productSetSelect;

  @NonNull
  public final TextView productSetTip;

  public PayProductSetItemBinding(@NonNull ConstraintLayout rootView, @NonNull View productSetBg,
      @NonNull TextView productSetName, @NonNull TextView productSetRecommend,
      @NonNull ImageView productSetSelect, @NonNull TextView productSetTip) {
    this.rootView = rootView;
    this.productSetBg = productSetBg;
    this.productSetName = productSetName;
    this.productSetRecommend = productSetRecommend;
    this.productSetSelect = productSetSelect;
    this.productSetTip = productSetTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayProductSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayProductSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PayLayouts.pay_product_set_item, parent, false);
    // Requires parent to be non-null when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayProductSetItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written just before each lookup, a break leaves it holding the failing ID. For
    // example, if product_set_select is missing, the three earlier lookups succeed and the message
    // reports product_set_select.
    missingId: {
      id = IdRes2.product_set_bg;
      View productSetBg = ViewBindings.findChildViewById(rootView, id);
      if (productSetBg == null) {
        break missingId;
      }

      id = IdRes2.product_set_name;
      TextView productSetName = ViewBindings.findChildViewById(rootView, id);
      if (productSetName == null) {
        break missingId;
      }

      id = IdRes2.product_set_recommend;
      TextView productSetRecommend = ViewBindings.findChildViewById(rootView, id);
      if (productSetRecommend == null) {
        break missingId;
      }

      id = IdRes2.product_set_select;
      ImageView productSetSelect = ViewBindings.findChildViewById(rootView, id);
      if (productSetSelect == null) {
        break missingId;
      }

      id = IdRes2.product_set_tip;
      TextView productSetTip = ViewBindings.findChildViewById(rootView, id);
      if (productSetTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new PayProductSetItemBinding((ConstraintLayout) rootView, productSetBg, productSetName,
          productSetRecommend, productSetSelect, productSetTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
