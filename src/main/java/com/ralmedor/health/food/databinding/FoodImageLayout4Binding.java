/*
 * Binds a layout with a ShadowConstraintLayout root and four required ImageViews, img1 through
 * img4. inflate inflates the layout and delegates to bind, and bind may also be called directly on
 * a root inflated elsewhere. Lookups run from img1 to img4, and the first absent one aborts with a
 * NullPointerException naming its resource, so no instance is created with a missing image.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodImageLayout4Binding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * Stores the references unchecked; only bind verifies that they exist.
   */
  public FoodImageLayout4Binding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodImageLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodImageLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(LayoutIds.food_image_layout_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodImageLayout4Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Leaving this block by break skips the constructor; for example, a root holding img1, img2
    // and img4 but no img3 throws naming img3 and never looks up img4.
    missingId: {
      id = ViewIds2.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = ViewIds2.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = ViewIds2.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = ViewIds2.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ShadowConstraintLayout.
      return new FoodImageLayout4Binding((ShadowConstraintLayout) rootView, img1, img2, img3, img4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
