/*
 * Gives typed access to the views of the battery layout: a ConstraintLayout root holding three
 * ImageView children for the border, the capacity and the charging mark. Both inflate overloads
 * build the view tree from LayoutIds.battery_view and then call bind, which finds each child by id
 * and builds the binding from them. The fields are final and set once, so a binding always refers
 * to the views it was built from.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class BatteryViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView batteryBorder;

  @NonNull
  public final ImageView batteryCapacity;

  @NonNull
  public final ImageView charging;

  public BatteryViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView batteryBorder,
      @NonNull ImageView batteryCapacity, @NonNull ImageView charging) {
    this.rootView = rootView;
    this.batteryBorder = batteryBorder;
    this.batteryCapacity = batteryCapacity;
    this.charging = charging;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.battery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws, the parent still holds
    // the view.
    return bind(root);
  }

  @NonNull
  public static BatteryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.battery_border;
      // findChildViewById looks for the id in the views under rootView, and the cast means a view
      // of another class with this id throws ClassCastException rather than the missing-view
      // error.
      ImageView batteryBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryBorder == null) {
        break missingId;
      }

      id = ViewIds.battery_capacity;
      ImageView batteryCapacity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryCapacity == null) {
        break missingId;
      }

      id = ViewIds.charging;
      ImageView charging = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (charging == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all three children were found.
      return new BatteryViewBinding((ConstraintLayout) rootView, batteryBorder, batteryCapacity,
          charging);
    }
    // Reached only through a break, so id holds the lookup that returned null; for example, if
    // only charging is absent, the message names charging's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
