/*
 * Binds the pay_order_stat_item layout, whose FrameLayout root holds one required TextView exposed
 * as statText. inflate produces the root and passes it to bind, which looks up that single child
 * and throws a NullPointerException naming its resource if it is absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayOrderStatItemBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView statText;

  public PayOrderStatItemBinding(@NonNull FrameLayout rootLayout, @NonNull TextView statText) {
    this.rootLayout = rootLayout;
    this.statText = statText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayOrderStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the addView call below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(PayLayouts.pay_order_stat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderStatItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = IdRes2.stat_text;
      TextView statText = ViewBindings.findChildViewById(rootView, id);
      if (statText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new PayOrderStatItemBinding((FrameLayout) rootView, statText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
