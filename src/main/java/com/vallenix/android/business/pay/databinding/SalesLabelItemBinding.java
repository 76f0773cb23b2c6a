/*
 * Wraps a layout whose root is itself a TextView, so the binding has no child fields and getRoot
 * returns that text view. bind only checks the view and casts it, without any id lookups.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;

public final class SalesLabelItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SalesLabelItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PayLayouts.sales_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesLabelItemBinding bind(@NonNull View rootView) {
    // The only failure path for a null view: the message is the literal "rootView" rather than a
    // resource name, since no id is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-TextView root throws ClassCastException here.
    TextView rootView2 = (TextView) rootView;
    return new SalesLabelItemBinding(rootView2);
  }
}
