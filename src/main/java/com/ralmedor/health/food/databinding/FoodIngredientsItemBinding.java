/*
 * Gives typed access to one ingredient row of the food_ingredients_item layout: a name text, a
 * calorie text and an action icon on a shadowed root. Inflating calls bind on the new root. Bind
 * looks up the three children and builds the holder only if all are present; otherwise it throws
 * with the first missing id. A separate instance exists per inflated row, since the fields are
 * fixed to a single view tree.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds2;

public final class FoodIngredientsItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ShadowConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ingredientAction;

  @androidx.annotation.NonNull
  public final TextView ingredientCalorie;

  @androidx.annotation.NonNull
  public final TextView ingredientName;

  /**
   * Stores the four views as given; bind is the route that checks them first.
   */
  public FoodIngredientsItemBinding(@androidx.annotation.NonNull ShadowConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView ingredientAction,
      @androidx.annotation.NonNull TextView ingredientCalorie,
      @androidx.annotation.NonNull TextView ingredientName) {
    this.rootView = rootView;
    this.ingredientAction = ingredientAction;
    this.ingredientCalorie = ingredientCalorie;
    this.ingredientName = ingredientName;
  }

  /**
   * Returns the row's root as its concrete ShadowConstraintLayout type.
   */
  @Override
  @androidx.annotation.NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FoodIngredientsItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that inflate returns it rather than the parent. Attaching,
   * if asked for, is done separately and needs a non-null parent.
   */
  @androidx.annotation.NonNull
  public static FoodIngredientsItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.food_ingredients_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FoodIngredientsItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Checked in the order ingredient_action, ingredient_calorie, ingredient_name. If only
    // ingredient_calorie is absent, the error names ingredient_calorie, and the name lookup is
    // never run.
    missingId: {
      id = ViewIds2.ingredient_action;
      ImageView ingredientAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientAction == null) {
        break missingId;
      }

      id = ViewIds2.ingredient_calorie;
      TextView ingredientCalorie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientCalorie == null) {
        break missingId;
      }

      id = ViewIds2.ingredient_name;
      TextView ingredientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the row's top element is a
      // ShadowConstraintLayout.
      return new FoodIngredientsItemBinding((ShadowConstraintLayout) rootView, ingredientAction,
          ingredientCalorie, ingredientName);
    }
    // Turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
