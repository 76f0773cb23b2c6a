/*
 * Binds a layout with a ShadowConstraintLayout root that holds one required ImageView, img1.
 * inflate inflates the layout and forwards the root to bind, which looks up img1 among the root's
 * descendants and throws a NullPointerException naming the id if it is absent.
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

public final class FoodImageLayout1Binding implements ViewBinding {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  public FoodImageLayout1Binding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView img1) {
    this.rootView = rootView;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodImageLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodImageLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is done separately below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.food_image_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodImageLayout1Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = ViewIds2.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // The root must be a ShadowConstraintLayout; another root type throws ClassCastException.
      return new FoodImageLayout1Binding((ShadowConstraintLayout) rootView, img1);
    }
    // Only reached when img1 was not found, so id still holds img1's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
