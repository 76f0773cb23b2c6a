/*
 * Gives typed access to the root layout and six image views of the food_image_layout_6 layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build a new view tree
 * and pass it to bind. Bind finds each child by id, confirms all six exist, and only then creates
 * the holder. Bind can also be called on a tree inflated elsewhere. Every field is final, so an
 * instance stays tied to the one view tree it was built from.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds2;

public final class FoodImageLayout6Binding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ShadowConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView image1;

  @androidx.annotation.NonNull
  public final ImageView image2;

  @androidx.annotation.NonNull
  public final ImageView image3;

  @androidx.annotation.NonNull
  public final ImageView image4;

  @androidx.annotation.NonNull
  public final ImageView image5;

  @androidx.annotation.NonNull
  public final ImageView image6;

  /**
   * Stores the given views as they are, with no checks of its own; bind is the path that confirms
   * every view was found before calling this.
   */
  public FoodImageLayout6Binding(@androidx.annotation.NonNull ShadowConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView image1, @androidx.annotation.NonNull ImageView image2,
      @androidx.annotation.NonNull ImageView image3, @androidx.annotation.NonNull ImageView image4,
      @androidx.annotation.NonNull ImageView image5, @androidx.annotation.NonNull ImageView image6) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
  }

  /**
   * Returns the root as its concrete ShadowConstraintLayout type, which the ViewBinding contract
   * allows because the interface method only promises a View.
   */
  @Override
  @androidx.annotation.NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not applied against any container, and
   * the caller must add the returned root to a parent itself.
   */
  @androidx.annotation.NonNull
  public static FoodImageLayout6Binding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FoodImageLayout6Binding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout params against it.
    // The attach flag is false so that inflate returns the new root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(LayoutIds.food_image_layout_6, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FoodImageLayout6Binding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order from img1 to img6. The first missing one ends the block, so if
    // img2 and img5 are both absent, only img2 is reported.
    missingId: {
      id = ViewIds2.img1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = ViewIds2.img2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ViewIds2.img3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = ViewIds2.img4;
      ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = ViewIds2.img5;
      ImageView image5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = ViewIds2.img6;
      ImageView image6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // layout's top element is not a ShadowConstraintLayout.
      return new FoodImageLayout6Binding((ShadowConstraintLayout) rootView, image1, image2, image3,
          image4, image5, image6);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
