/*
 * Binds the pay_before_info_view layout, a LinearLayout root holding a divider view. inflate
 * creates the tree, and bind checks that the divider exists before building the binding.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayBeforeInfoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View beforeInfoDivider;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout payContainer;

  public PayBeforeInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull View beforeInfoDivider, @NonNull LinearLayout payContainer) {
    this.rootView = rootView;
    this.beforeInfoDivider = beforeInfoDivider;
    this.payContainer = payContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBeforeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBeforeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches here. Attaching, when asked,
    // is done by addView on the next line, which needs a non-null parent.
    View root = inflater.inflate(PayLayouts.pay_before_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBeforeInfoViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = IdRes2.before_info_divider;
      // Looked up as a plain View, so any view type with this id is accepted.
      View beforeInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (beforeInfoDivider == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException before the
      // binding is built.
      LinearLayout payContainer = (LinearLayout) rootView;

      return new PayBeforeInfoViewBinding((LinearLayout) rootView, beforeInfoDivider, payContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
