/*
 * Binds one meal-type row of the capture screen, which has an indicator view and a text label
 * under a LinearLayout root. The inflate overloads create the row and call bind, which checks both
 * children in order and throws, naming the first missing one.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodCaptureTimeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShadowView mealTypeIndicator;

  @NonNull
  public final TextView mealTypeText;

  public FoodCaptureTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowView mealTypeIndicator, @NonNull TextView mealTypeText) {
    this.rootView = rootView;
    this.mealTypeIndicator = mealTypeIndicator;
    this.mealTypeText = mealTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCaptureTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCaptureTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attachment under this method's control. A row inflated
    // for a list would normally use attachToParent false.
    View root = inflater.inflate(LayoutIds.food_capture_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCaptureTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is checked before the text, so when both are absent the error names the
    // indicator.
    missingId: {
      id = ViewIds2.meal_type_indicator;
      ShadowView mealTypeIndicator = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (mealTypeIndicator == null) {
        break missingId;
      }

      id = ViewIds2.meal_type_text;
      TextView mealTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mealTypeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding accepts only trees whose root is of that
      // type.
      return new FoodCaptureTimeItemBinding((LinearLayout) rootView, mealTypeIndicator,
          mealTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
