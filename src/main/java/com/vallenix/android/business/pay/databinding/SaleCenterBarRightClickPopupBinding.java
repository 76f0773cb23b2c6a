/*
 * Binds the right-click popup layout to typed fields for a divider and two text entries, history
 * and share. inflate inflates the layout and passes the root to bind, which resolves all three
 * children or throws naming the first one missing. divider is held as a plain View, so any view
 * class carrying that id is accepted, while history and share must be TextViews.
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

public final class SaleCenterBarRightClickPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView share;

  public SaleCenterBarRightClickPopupBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull TextView history, @NonNull TextView share) {
    this.rootView = rootView;
    this.divider = divider;
    this.history = history;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleCenterBarRightClickPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCenterBarRightClickPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since the attach step calls addView on it.
    View root = inflater.inflate(PayLayouts.sale_center_bar_right_click_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleCenterBarRightClickPopupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // Lookups run in the order divider, history, share, and the first missing one stops the rest.
    // findChildViewById searches the children of rootView, not rootView itself, so an id placed on
    // the root counts as missing.
    missingId: {
      id = IdRes2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes2.history;
      TextView history = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = IdRes2.share;
      TextView share = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The popup root must be a FrameLayout, or this cast throws ClassCastException.
      return new SaleCenterBarRightClickPopupBinding((FrameLayout) rootView, divider, history,
          share);
    }
    // Only the first missing view is reported. If two are absent, the second shows up only after
    // the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
