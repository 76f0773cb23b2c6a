/*
 * Binds the food_daily_share_view layout, a ConstraintLayout root with nine required children, one
 * of which is wrapped in a FoodDailyShareCompositionItemBinding. inflate inflates and delegates to
 * bind. bind looks up each id in order, stops at the first absent one and throws with its resource
 * name, so an instance always carries every reference. FoodDailyShareActivityBinding.bind calls
 * this bind on its daily_share_view child, so a failure here surfaces while the activity layout is
 * being bound.
 */
package com.ralmedor.health.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodDailyShareViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id calorie, not an id named after this field; it is a nested binding
   * whose root is a TextView.
   */
  @NonNull
  public final FoodDailyShareCompositionItemBinding compositionItem;

  @NonNull
  public final FrameLayout calorieArea;

  @NonNull
  public final LinearLayout compositionArea;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final ImageView dateBg;

  @NonNull
  public final TextView day;

  @NonNull
  public final ShadowImageView foodArea;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView year;

  /**
   * Parameters are stored as given with no checks; compositionItem is the second argument, and
   * bind passes the calorie binding there.
   */
  public FoodDailyShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoodDailyShareCompositionItemBinding compositionItem,
      @NonNull FrameLayout calorieArea, @NonNull LinearLayout compositionArea,
      @NonNull ImageView contentBg, @NonNull ImageView dateBg, @NonNull TextView day,
      @NonNull ShadowImageView foodArea, @NonNull ImageView logo, @NonNull TextView year) {
    this.rootView = rootView;
    this.compositionItem = compositionItem;
    this.calorieArea = calorieArea;
    this.compositionArea = compositionArea;
    this.contentBg = contentBg;
    this.dateBg = dateBg;
    this.day = day;
    this.foodArea = foodArea;
    this.logo = logo;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodDailyShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDailyShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater gets parent only for layout params; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.food_daily_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDailyShareViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id tracks the lookup in progress, so the exception below names the first absent view in this
    // order: calorie, calorie_area, composition_area, content_bg, date_bg, day, food_area, logo,
    // year.
    missingId: {
      id = ViewIds2.calorie;
      View calorie = ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }
      // FoodDailyShareCompositionItemBinding.bind casts the found view to TextView, so a calorie
      // view of another type throws ClassCastException here.
      FoodDailyShareCompositionItemBinding binding_calorie = FoodDailyShareCompositionItemBinding.bind(calorie);

      id = ViewIds2.calorie_area;
      FrameLayout calorieArea = ViewBindings.findChildViewById(rootView, id);
      if (calorieArea == null) {
        break missingId;
      }

      id = ViewIds2.composition_area;
      LinearLayout compositionArea = ViewBindings.findChildViewById(rootView, id);
      if (compositionArea == null) {
        break missingId;
      }

      id = ViewIds2.content_bg;
      ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = ViewIds2.date_bg;
      ImageView dateBg = ViewBindings.findChildViewById(rootView, id);
      if (dateBg == null) {
        break missingId;
      }

      id = ViewIds2.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = ViewIds2.food_area;
      ShadowImageView foodArea = ViewBindings.findChildViewById(rootView, id);
      if (foodArea == null) {
        break missingId;
      }

      id = ViewIds2.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds2.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all nine lookups succeeded.
      return new FoodDailyShareViewBinding((ConstraintLayout) rootView, binding_calorie, calorieArea,
          compositionArea, contentBg, dateBg, day, foodArea, logo, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
