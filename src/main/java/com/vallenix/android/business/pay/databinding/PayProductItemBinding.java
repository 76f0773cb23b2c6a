/*
 * Binds the pay_product_item layout: a ConstraintLayout root with a plain bg view and five text
 * views, ori_price, period, price, recommend_flag and rmb. inflate creates the view tree and hands
 * it to bind, which looks up bg, ori_price, period, price, recommend_flag and rmb in that order.
 * bind either returns a fully populated binding or throws, naming the first missing ID. Every
 * field of an instance built by bind is non-null.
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

public final class PayProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView oriPrice;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView recommendFlag;

  @NonNull
  public final TextView rmb;

  public PayProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView oriPrice, @NonNull TextView period, @NonNull TextView price,
      @NonNull TextView recommendFlag, @NonNull TextView rmb) {
    this.rootView = rootView;
    this.bg = bg;
    this.oriPrice = oriPrice;
    this.period = period;
    this.price = price;
    this.recommendFlag = recommendFlag;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; attaching happens manually below, so the returned root is the item view
    // and not the parent.
    View root = inflater.inflate(PayLayouts.pay_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayProductItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each lookup, if ori_price and price are both absent, the message names ori_price,
    // since it is checked first.
    missingId: {
      id = IdRes2.bg;
      // bg is looked up as a plain View, so a view of any type with this ID passes the check.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = IdRes2.ori_price;
      TextView oriPrice = ViewBindings.findChildViewById(rootView, id);
      if (oriPrice == null) {
        break missingId;
      }

      id = IdRes2.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = IdRes2.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = IdRes2.recommend_flag;
      TextView recommendFlag = ViewBindings.findChildViewById(rootView, id);
      if (recommendFlag == null) {
        break missingId;
      }

      id = IdRes2.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new PayProductItemBinding((ConstraintLayout) rootView, bg, oriPrice, period, price,
          recommendFlag, rmb);
    }
    // getResourceName yields the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
