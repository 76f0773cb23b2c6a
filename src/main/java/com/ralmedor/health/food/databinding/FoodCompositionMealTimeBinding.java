/*
 * Binds a meal time dialog layout made of a content container, two wheel pickers (one for meal
 * time and one for meal type) and a save button. The inflate overloads build the tree and call
 * bind, which resolves the four children in order and builds an immutable holder. A missing child
 * causes a NullPointerException that names its resource instead of a binding with null fields.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.zyyoona7.wheel.WheelView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodCompositionMealTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout dialogContent;

  @NonNull
  public final WheelView mealTime;

  @NonNull
  public final WheelView mealType;

  @NonNull
  public final ShadowButton save;

  public FoodCompositionMealTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowConstraintLayout dialogContent, @NonNull WheelView mealTime,
      @NonNull WheelView mealType, @NonNull ShadowButton save) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.mealTime = mealTime;
    this.mealType = mealType;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCompositionMealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller decides where the dialog content is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCompositionMealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.food_composition_meal_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCompositionMealTimeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order dialog_content, meal_time, meal_type, save. The first null result
    // breaks out, and id keeps that id for the message.
    missingId: {
      id = ViewIds2.dialog_content;
      ShadowConstraintLayout dialogContent =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = ViewIds2.meal_time;
      // Both pickers use the same WheelView type, so only their ids tell them apart; swapping the
      // ids in the layout would swap the fields without any error.
      WheelView mealTime = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (mealTime == null) {
        break missingId;
      }

      id = ViewIds2.meal_type;
      WheelView mealType = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (mealType == null) {
        break missingId;
      }

      id = ViewIds2.save;
      ShadowButton save = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FoodCompositionMealTimeBinding((ConstraintLayout) rootView, dialogContent,
          mealTime, mealType, save);
    }
    // Reached only after a break; converts the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
