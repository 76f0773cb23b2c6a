/*
 * Gives typed access to one nutrition item row: three TextViews and a ProgressBar under a
 * ConstraintLayout root. HomeFitnessNutrientBinding calls bind on three such rows, while inflate
 * serves standalone use. bind checks the ids in order and throws NullPointerException naming the
 * first one missing.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFitnessNutritionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView homeNutritionMax;

  @NonNull
  public final ProgressBar homeNutritionProgress;

  @NonNull
  public final TextView homeNutritionType;

  @NonNull
  public final TextView homeNutritionWeight;

  public HomeFitnessNutritionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeNutritionMax, @NonNull ProgressBar homeNutritionProgress,
      @NonNull TextView homeNutritionType, @NonNull TextView homeNutritionWeight) {
    this.rootView = rootView;
    this.homeNutritionMax = homeNutritionMax;
    this.homeNutritionProgress = homeNutritionProgress;
    this.homeNutritionType = homeNutritionType;
    this.homeNutritionWeight = homeNutritionWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFitnessNutritionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFitnessNutritionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the item root, not parent, is what bind sees; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(LayoutIds.home_fitness_nutrition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFitnessNutritionItemBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run max, progress, type, weight. When several are missing, the first in this order
      // is reported, for example home_nutrition_max even if home_nutrition_weight is also absent.
      id = ResourceIds.home_nutrition_max;
      TextView homeNutritionMax = ViewBindings.findChildViewById(rootView, id);
      if (homeNutritionMax == null) {
        break missingId;
      }

      id = ResourceIds.home_nutrition_progress;
      ProgressBar homeNutritionProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeNutritionProgress == null) {
        break missingId;
      }

      id = ResourceIds.home_nutrition_type;
      TextView homeNutritionType = ViewBindings.findChildViewById(rootView, id);
      if (homeNutritionType == null) {
        break missingId;
      }

      id = ResourceIds.home_nutrition_weight;
      TextView homeNutritionWeight = ViewBindings.findChildViewById(rootView, id);
      if (homeNutritionWeight == null) {
        break missingId;
      }

      // The item root must itself be a ConstraintLayout. The outer nutrient binding passes the
      // view it found under each nutrition id, so that view's class must match.
      return new HomeFitnessNutritionItemBinding((ConstraintLayout) rootView, homeNutritionMax,
          homeNutritionProgress, homeNutritionType, homeNutritionWeight);
    }
    // Resolving the name uses rootView's Resources, and the message then carries the id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
