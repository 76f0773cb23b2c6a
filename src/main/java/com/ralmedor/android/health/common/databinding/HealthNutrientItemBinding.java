/*
 * Holds the food picture, nutrient icon, name and weight views of one nutrient row, whose root is
 * a LinearLayout. inflate builds the row and calls bind. bind looks up the four children in turn
 * under the root and either returns a full binding or throws, naming the first view it could not
 * find.
 */
package com.ralmedor.android.health.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.android.health.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for health_nutrient_item: one nutrient with its food picture, name, weight and icon.
 */
public final class HealthNutrientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivNutrient;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeight;

  private HealthNutrientItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFood,
      @NonNull ImageView ivNutrient, @NonNull TextView tvName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivFood = ivFood;
    this.ivNutrient = ivNutrient;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
  }

  /**
   * Overrides getRoot with the narrower LinearLayout type, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthNutrientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_nutrient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthNutrientItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of the block with id still holding that lookup's id, and
    // getResourceName turns it into a readable name for the message. For example, with iv_food and
    // iv_nutrient present but tv_name absent, the error names tv_name, and tv_weight is not
    // checked.
    missingId: {
      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.iv_nutrient;
      ImageView ivNutrient = ViewBindings.findChildViewById(rootView, id);
      if (ivNutrient == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other view throws ClassCastException here,
      // after all four lookups have passed.
      return new HealthNutrientItemBinding((LinearLayout) rootView, ivFood, ivNutrient, tvName,
          tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
