/*
 * Holds typed references to the icon and title inside the service option item layout. inflate
 * builds the layout and hands its root to bind, and bind can also be called directly on a view
 * tree that already exists. bind looks up each required child in a fixed order and throws as soon
 * as one is absent. The fields are final and set once in the constructor, so a binding keeps
 * pointing at the views it was created with.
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

public final class PayServiceOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceTitle;

  public PayServiceOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView serviceIcon, @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayServiceOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayServiceOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while the check below decides whether to attach it. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(PayLayouts.pay_service_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayServiceOptionItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // The first absent view breaks out, so id holds only that view's resource id. For example, if
    // service_icon is found but service_title is not, id ends as IdRes2.service_title.
    missingId: {
      id = IdRes2.service_icon;
      ImageView serviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = IdRes2.service_title;
      TextView serviceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PayServiceOptionItemBinding((ConstraintLayout) rootView, serviceIcon,
          serviceTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
