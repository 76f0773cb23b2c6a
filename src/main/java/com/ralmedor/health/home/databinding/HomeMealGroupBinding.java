/*
 * Wraps one meal group card: an image, a name, a total-calorie TextView and a RecyclerView, under
 * a shadowed ConstraintLayout root. inflate builds the card and passes it to bind. bind resolves
 * four ids in order and throws NullPointerException naming the first id absent.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeMealGroupBinding implements ViewBinding {
  /**
   * Typed as the shadow library's ShadowConstraintLayout, so the layout root must be that class
   * for bind's cast to succeed.
   */
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView mealGroupImage;

  @NonNull
  public final TextView mealGroupName;

  @NonNull
  public final RecyclerView mealRecycler;

  @NonNull
  public final TextView mealTotalCalorie;

  public HomeMealGroupBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView mealGroupImage, @NonNull TextView mealGroupName,
      @NonNull RecyclerView mealRecycler, @NonNull TextView mealTotalCalorie) {
    this.rootView = rootView;
    this.mealGroupImage = mealGroupImage;
    this.mealGroupName = mealGroupName;
    this.mealRecycler = mealRecycler;
    this.mealTotalCalorie = mealTotalCalorie;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMealGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMealGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the card root, not parent, is what bind receives; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(LayoutIds.home_meal_group, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMealGroupBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Check order is meal_group_image, meal_group_name, meal_recycler, meal_total_calorie. With
      // the name and total both missing, meal_group_name is reported.
      id = ResourceIds.meal_group_image;
      ImageView mealGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (mealGroupImage == null) {
        break missingId;
      }

      id = ResourceIds.meal_group_name;
      TextView mealGroupName = ViewBindings.findChildViewById(rootView, id);
      if (mealGroupName == null) {
        break missingId;
      }

      id = ResourceIds.meal_recycler;
      RecyclerView mealRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mealRecycler == null) {
        break missingId;
      }

      id = ResourceIds.meal_total_calorie;
      TextView mealTotalCalorie = ViewBindings.findChildViewById(rootView, id);
      if (mealTotalCalorie == null) {
        break missingId;
      }

      return new HomeMealGroupBinding((ShadowConstraintLayout) rootView, mealGroupImage,
          mealGroupName, mealRecycler, mealTotalCalorie);
    }
    // The numeric id is turned into its resource name so the message points at the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
