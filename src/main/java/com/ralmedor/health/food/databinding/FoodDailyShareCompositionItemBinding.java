/*
 * Binds a layout whose root is a single TextView, so the binding holds only that root and needs no
 * child lookups. inflate inflates the layout and passes it to bind, which rejects null and casts
 * the view.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class FoodDailyShareCompositionItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public FoodDailyShareCompositionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDailyShareCompositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDailyShareCompositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.food_daily_share_composition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDailyShareCompositionItemBinding bind(@NonNull View rootView) {
    // The check runs even with the @NonNull annotation, since annotations do not stop null at
    // runtime; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new FoodDailyShareCompositionItemBinding((TextView) rootView);
  }
}
