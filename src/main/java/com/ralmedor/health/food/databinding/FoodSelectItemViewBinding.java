/*
 * Gives typed access to one selectable food tile of the food_select_item_view layout: a shadowed
 * food image and a selected marker on a ConstraintLayout root. Inflating passes the new tree to
 * bind. Bind finds both children and throws with the first missing id if either is absent. A
 * holder exists per tile, fixed to that tile's view tree.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds2;

public final class FoodSelectItemViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ShadowImageView foodImage;

  @androidx.annotation.NonNull
  public final ImageView selected;

  /**
   * Stores the views unchecked; bind supplies views it already found.
   */
  public FoodSelectItemViewBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ShadowImageView foodImage,
      @androidx.annotation.NonNull ImageView selected) {
    this.rootView = rootView;
    this.foodImage = foodImage;
    this.selected = selected;
  }

  /**
   * Returns the tile's ConstraintLayout root.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FoodSelectItemViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so inflate returns the tile rather than the parent; attaching
   * afterwards requires a non-null parent.
   */
  @androidx.annotation.NonNull
  public static FoodSelectItemViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.food_select_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FoodSelectItemViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // food_image is checked before selected, so if both are missing the error names food_image.
    missingId: {
      id = ViewIds2.food_image;
      ShadowImageView foodImage = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (foodImage == null) {
        break missingId;
      }

      id = ViewIds2.selected;
      ImageView selected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tile's top element is a
      // ConstraintLayout.
      return new FoodSelectItemViewBinding((ConstraintLayout) rootView, foodImage, selected);
    }
    // Converts the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
