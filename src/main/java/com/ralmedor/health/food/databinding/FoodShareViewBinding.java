/*
 * Binds the food_share_view layout: a ConstraintLayout root with an image, a ShadowButton for the
 * name and four nutrient rows, each an included layout wrapped in its own binding. calorie uses
 * the left-row binding, while carb, fat and protein use the right-row one. inflate builds the tree
 * and passes it to bind, which resolves the children in a fixed order and throws on the first
 * missing id.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodShareViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutShareNutrientLeftBinding calorie;

  /**
   * carb, fat and protein share one binding type and their inner views carry the same ids. Each
   * nested bind searches only under its own row, so the three rows resolve separately.
   */
  @NonNull
  public final LayoutShareNutrientRightBinding carb;

  @NonNull
  public final LayoutShareNutrientRightBinding fat;

  @NonNull
  public final ImageView foodImage;

  /**
   * The name is held as a ShadowButton, so a food_name child of any other type fails at lookup
   * with ClassCastException.
   */
  @NonNull
  public final ShadowButton foodName;

  @NonNull
  public final LayoutShareNutrientRightBinding protein;

  public FoodShareViewBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutShareNutrientLeftBinding calorie, @NonNull LayoutShareNutrientRightBinding carb,
      @NonNull LayoutShareNutrientRightBinding fat, @NonNull ImageView foodImage,
      @NonNull ShadowButton foodName, @NonNull LayoutShareNutrientRightBinding protein) {
    this.root = root;
    this.calorie = calorie;
    this.carb = carb;
    this.fat = fat;
    this.foodImage = foodImage;
    this.foodName = foodName;
    this.protein = protein;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FoodShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root, and attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.food_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodShareViewBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds2.calorie;
      View calorie = ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }
      // Each row is bound as soon as it is found, and that row's bind throws if nutrient_indicator
      // or nutrient_text is missing, so a broken calorie row fails before carb is checked.
      LayoutShareNutrientLeftBinding binding_calorie = LayoutShareNutrientLeftBinding.bind(calorie);

      id = ViewIds2.carb;
      View carb = ViewBindings.findChildViewById(rootView, id);
      if (carb == null) {
        break missingId;
      }
      LayoutShareNutrientRightBinding binding_carb = LayoutShareNutrientRightBinding.bind(carb);

      id = ViewIds2.fat;
      View fat = ViewBindings.findChildViewById(rootView, id);
      if (fat == null) {
        break missingId;
      }
      LayoutShareNutrientRightBinding binding_fat = LayoutShareNutrientRightBinding.bind(fat);

      id = ViewIds2.food_image;
      ImageView foodImage = ViewBindings.findChildViewById(rootView, id);
      if (foodImage == null) {
        break missingId;
      }

      id = ViewIds2.food_name;
      ShadowButton foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = ViewIds2.protein;
      View protein = ViewBindings.findChildViewById(rootView, id);
      if (protein == null) {
        break missingId;
      }
      LayoutShareNutrientRightBinding binding_protein = LayoutShareNutrientRightBinding.bind(protein);

      // The root is cast, not looked up, so it must itself be a ConstraintLayout.
      return new FoodShareViewBinding((ConstraintLayout) rootView, binding_calorie, binding_carb,
          binding_fat, foodImage, foodName, binding_protein);
    }
    // Example: with calorie, carb and fat present but food_image absent, id is ViewIds2.food_image
    // here. A carb row lacking nutrient_text would instead have thrown from that row's own bind,
    // naming nutrient_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
