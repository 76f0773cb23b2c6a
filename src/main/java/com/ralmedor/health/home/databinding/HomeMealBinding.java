/*
 * Wraps the home_meal layout: a RecyclerView plus an empty-state card with its icon and text,
 * under a ConstraintLayout root. bind requires all four views, the empty-state ones as well as the
 * list, and throws NullPointerException naming the first missing id. inflate creates the layout
 * and hands its root to bind.
 */
package com.ralmedor.health.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeMealBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout mealEmpty;

  @NonNull
  public final ImageView mealEmptyIcon;

  @NonNull
  public final TextView mealEmptyText;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mealRecycler;

  public HomeMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowConstraintLayout mealEmpty, @NonNull ImageView mealEmptyIcon,
      @NonNull TextView mealEmptyText, @NonNull RecyclerView mealRecycler) {
    this.rootView = rootView;
    this.mealEmpty = mealEmpty;
    this.mealEmptyIcon = mealEmptyIcon;
    this.mealEmptyText = mealEmptyText;
    this.mealRecycler = mealRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes LayoutParams only, so bind receives the layout root rather than parent.
    View root = inflater.inflate(LayoutIds.home_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMealBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Ids are checked as meal_empty, meal_empty_icon, meal_empty_text, meal_recycler, and the
      // first absent one is reported.
      id = ResourceIds.meal_empty;
      ShadowConstraintLayout mealEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mealEmpty == null) {
        break missingId;
      }

      id = ResourceIds.meal_empty_icon;
      ImageView mealEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mealEmptyIcon == null) {
        break missingId;
      }

      id = ResourceIds.meal_empty_text;
      TextView mealEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (mealEmptyText == null) {
        break missingId;
      }

      // meal_recycler is the same id HomeMealGroupBinding looks up, but each lookup is scoped to
      // its own rootView.
      id = ResourceIds.meal_recycler;
      RecyclerView mealRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mealRecycler == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new HomeMealBinding((ConstraintLayout) rootView, mealEmpty, mealEmptyIcon,
          mealEmptyText, mealRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
