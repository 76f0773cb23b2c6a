/*
 * Binds the pay_product_view layout, exposing its LinearLayout root as both rootView and layout,
 * plus one nested LinearLayout, product_container. inflate funnels into bind. bind casts the root
 * and then requires product_container to be found, throwing with its resource name otherwise.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayProductViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Located by ID under the root, and it must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout productContainer;

  public PayProductViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout productContainer) {
    this.rootView = rootView;
    this.layout = layout;
    this.productContainer = productContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater create layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(PayLayouts.pay_product_view, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayProductViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookup, so a wrong root type fails here first.
      LinearLayout layout = (LinearLayout) rootView;

      id = IdRes2.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      return new PayProductViewBinding((LinearLayout) rootView, layout, productContainer);
    }
    // With a single lookup, id here is always product_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
