/*
 * Binds the pay_channel_horizontal layout, a LinearLayout root around one RecyclerView. bind fails
 * with that view's resource name if it is missing, and the inflate overloads build the tree and
 * then call bind.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.IdRes2;
import androidx.viewbinding.ViewBinding;
import unnamed.PayLayouts;
import androidx.viewbinding.ViewBindings;

public final class PayChannelHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView payChannelContainer;

  public PayChannelHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView payChannelContainer) {
    this.rootView = rootView;
    this.payChannelContainer = payChannelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChannelHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachment is a separate addView
    // step that needs a non-null parent.
    View root = inflater.inflate(PayLayouts.pay_channel_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelHorizontalBinding bind(@NonNull View rootView) {
    // Records the looked-up id so the failure path after the block can report it.
    int id;
    missingId: {
      id = IdRes2.pay_channel_container;
      // The RecyclerView is stored as found; no adapter or layout manager is set here.
      RecyclerView payChannelContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (payChannelContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new PayChannelHorizontalBinding((LinearLayout) rootView, payChannelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
