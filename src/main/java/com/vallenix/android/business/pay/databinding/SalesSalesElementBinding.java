/*
 * Binds a sales element layout of two text views, text and volume, inside a ConstraintLayout root.
 * inflate builds the tree and delegates to bind, which resolves text before volume. A missing id
 * stops bind with a NullPointerException carrying that id's resource name.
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

public final class SalesSalesElementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Separate from text. Both are plain TextView fields, so swapped ids would bind without error.
   */
  @NonNull
  public final TextView volume;

  public SalesSalesElementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView volume) {
    this.rootView = rootView;
    this.text = text;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesSalesElementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesSalesElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens through addView when
    // requested.
    View root = inflater.inflate(PayLayouts.sales_sales_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesSalesElementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code below, with
    // id naming the missing view. If text is absent, volume is never looked up.
    missingId: {
      id = IdRes2.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = IdRes2.volume;
      TextView volume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // A ConstraintLayout root is required. The cast fails with ClassCastException only after
      // both children were found.
      return new SalesSalesElementBinding((ConstraintLayout) rootView, text, volume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
