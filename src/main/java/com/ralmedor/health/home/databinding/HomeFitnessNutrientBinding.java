/*
 * Gives typed access to every required view of the home_fitness_nutrient layout: three nested
 * nutrition item bindings plus the ring, background, recommendation and remaining-calorie views.
 * Callers either go through inflate, which hands the new root to bind, or call bind directly on a
 * root they already have. bind looks up each id in a fixed order and builds each nested item
 * binding as soon as its root is found. It throws a NullPointerException naming the first id it
 * cannot find, so a binding returned by bind has no null fields.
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

import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.ralmedor.health.home.fitness.RingView;
import com.ralmedor.health.home.fitness.HomeStatisticsView;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are public and final and are set once in the constructor. The object keeps no other
 * state and does not track whether its root is still attached.
 */
public final class HomeFitnessNutrientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the view found under calorie_nutrition_carb, which becomes the root of a
   * HomeFitnessNutritionItemBinding and so must be a ConstraintLayout holding the four item views;
   * the fat and protein fields follow the same rule.
   */
  @NonNull
  public final HomeFitnessNutritionItemBinding calorieNutritionCarb;

  @NonNull
  public final HomeFitnessNutritionItemBinding calorieNutritionFat;

  @NonNull
  public final HomeFitnessNutritionItemBinding calorieNutritionProtein;

  /**
   * Assigned from the lookup of calorie_progress. If the layout places a different view class
   * under that id, bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RingView calorieProgress;

  @NonNull
  public final ImageView calorieProgressBg;

  @NonNull
  public final ShadowView calorieRecommendActionBg;

  @NonNull
  public final ShadowFrameLayout calorieRecommendActionBtn;

  @NonNull
  public final ImageView calorieRecommendActionIcon;

  @NonNull
  public final TextView calorieRecommendText;

  @NonNull
  public final TextView calorieRecommendValue;

  @NonNull
  public final ShadowConstraintLayout calorieRecommendWrapper;

  @NonNull
  public final TextView calorieRemainTip;

  @NonNull
  public final TextView calorieRemainUnit;

  @NonNull
  public final TextView calorieRemainValue;

  @NonNull
  public final HomeStatisticsView calorieStatistics;

  @NonNull
  public final ImageView calorieStatusBg;

  /**
   * Stores the given views without checking them. bind is the path that first proves each one
   * exists, so code calling this directly must pass views from the same inflated root.
   */
  public HomeFitnessNutrientBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeFitnessNutritionItemBinding calorieNutritionCarb,
      @NonNull HomeFitnessNutritionItemBinding calorieNutritionFat,
      @NonNull HomeFitnessNutritionItemBinding calorieNutritionProtein,
      @NonNull RingView calorieProgress, @NonNull ImageView calorieProgressBg,
      @NonNull ShadowView calorieRecommendActionBg,
      @NonNull ShadowFrameLayout calorieRecommendActionBtn,
      @NonNull ImageView calorieRecommendActionIcon, @NonNull TextView calorieRecommendText,
      @NonNull TextView calorieRecommendValue,
      @NonNull ShadowConstraintLayout calorieRecommendWrapper, @NonNull TextView calorieRemainTip,
      @NonNull TextView calorieRemainUnit, @NonNull TextView calorieRemainValue,
      @NonNull HomeStatisticsView calorieStatistics, @NonNull ImageView calorieStatusBg) {
    this.rootView = rootView;
    this.calorieNutritionCarb = calorieNutritionCarb;
    this.calorieNutritionFat = calorieNutritionFat;
    this.calorieNutritionProtein = calorieNutritionProtein;
    this.calorieProgress = calorieProgress;
    this.calorieProgressBg = calorieProgressBg;
    this.calorieRecommendActionBg = calorieRecommendActionBg;
    this.calorieRecommendActionBtn = calorieRecommendActionBtn;
    this.calorieRecommendActionIcon = calorieRecommendActionIcon;
    this.calorieRecommendText = calorieRecommendText;
    this.calorieRecommendValue = calorieRecommendValue;
    this.calorieRecommendWrapper = calorieRecommendWrapper;
    this.calorieRemainTip = calorieRemainTip;
    this.calorieRemainUnit = calorieRemainUnit;
    this.calorieRemainValue = calorieRemainValue;
    this.calorieStatistics = calorieStatistics;
    this.calorieStatusBg = calorieStatusBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, the view to give to setContentView or add to a container
    // when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static HomeFitnessNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
    // and the view is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFitnessNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build LayoutParams for the root from its layout
    // attributes. Attach is always false, so the returned view is the layout root itself rather
    // than parent, and that root is what bind needs.
    View root = inflater.inflate(LayoutIds.home_fitness_nutrient, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the layout root as the value passed to bind. When
      // attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFitnessNutrientBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    // The first three lookups fall out of the block through their enclosing if, and the rest leave
    // by break. Either way id still holds the failed id; for example, with calorie_progress_bg
    // absent, the exception names calorie_progress_bg.
    missingId: {
      id = ResourceIds.calorie_nutrition_carb;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup. In that case calorie_nutrition_carb is the id reported.
      View calorieNutritionCarb = ViewBindings.findChildViewById(rootView, id);
      if (calorieNutritionCarb != null) {
        // A nested view is bound at once, before the next lookup. If one of its own children is
        // missing, the exception comes from HomeFitnessNutritionItemBinding.bind and names an
        // inner id such as home_nutrition_max, not calorie_nutrition_carb.
        HomeFitnessNutritionItemBinding binding_calorieNutritionCarb = HomeFitnessNutritionItemBinding.bind(calorieNutritionCarb);
        id = ResourceIds.calorie_nutrition_fat;
        View calorieNutritionFat = ViewBindings.findChildViewById(rootView, id);
        if (calorieNutritionFat != null) {
          HomeFitnessNutritionItemBinding binding_calorieNutritionFat = HomeFitnessNutritionItemBinding.bind(calorieNutritionFat);
          id = ResourceIds.calorie_nutrition_protein;
          View calorieNutritionProtein = ViewBindings.findChildViewById(rootView, id);
          if (calorieNutritionProtein != null) {
            HomeFitnessNutritionItemBinding binding_calorieNutritionProtein = HomeFitnessNutritionItemBinding.bind(calorieNutritionProtein);
            id = ResourceIds.calorie_progress;
            RingView calorieProgress = ViewBindings.findChildViewById(rootView, id);
            if (calorieProgress == null) {
              break missingId;
            }

            id = ResourceIds.calorie_progress_bg;
            ImageView calorieProgressBg = ViewBindings.findChildViewById(rootView, id);
            if (calorieProgressBg == null) {
              break missingId;
            }

            id = ResourceIds.calorie_recommend_action_bg;
            ShadowView calorieRecommendActionBg = ViewBindings.findChildViewById(rootView, id);
            if (calorieRecommendActionBg == null) {
              break missingId;
            }

            id = ResourceIds.calorie_recommend_action_btn;
            ShadowFrameLayout calorieRecommendActionBtn = ViewBindings.findChildViewById(rootView, id);
            if (calorieRecommendActionBtn == null) {
              break missingId;
            }

            id = ResourceIds.calorie_recommend_action_icon;
            ImageView calorieRecommendActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (calorieRecommendActionIcon == null) {
              break missingId;
            }

            id = ResourceIds.calorie_recommend_text;
            TextView calorieRecommendText = ViewBindings.findChildViewById(rootView, id);
            if (calorieRecommendText == null) {
              break missingId;
            }

            id = ResourceIds.calorie_recommend_value;
            TextView calorieRecommendValue = ViewBindings.findChildViewById(rootView, id);
            if (calorieRecommendValue == null) {
              break missingId;
            }

            id = ResourceIds.calorie_recommend_wrapper;
            ShadowConstraintLayout calorieRecommendWrapper = ViewBindings.findChildViewById(rootView, id);
            if (calorieRecommendWrapper == null) {
              break missingId;
            }

            id = ResourceIds.calorie_remain_tip;
            TextView calorieRemainTip = ViewBindings.findChildViewById(rootView, id);
            if (calorieRemainTip == null) {
              break missingId;
            }

            id = ResourceIds.calorie_remain_unit;
            TextView calorieRemainUnit = ViewBindings.findChildViewById(rootView, id);
            if (calorieRemainUnit == null) {
              break missingId;
            }

            id = ResourceIds.calorie_remain_value;
            TextView calorieRemainValue = ViewBindings.findChildViewById(rootView, id);
            if (calorieRemainValue == null) {
              break missingId;
            }

            id = ResourceIds.calorie_statistics;
            HomeStatisticsView calorieStatistics = ViewBindings.findChildViewById(rootView, id);
            if (calorieStatistics == null) {
              break missingId;
            }

            id = ResourceIds.calorie_status_bg;
            ImageView calorieStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (calorieStatusBg == null) {
              break missingId;
            }

            // Reached only after all sixteen lookups succeed. The cast requires rootView itself to
            // be a ConstraintLayout.
            return new HomeFitnessNutrientBinding((ConstraintLayout) rootView,
                binding_calorieNutritionCarb, binding_calorieNutritionFat,
                binding_calorieNutritionProtein, calorieProgress, calorieProgressBg,
                calorieRecommendActionBg, calorieRecommendActionBtn, calorieRecommendActionIcon,
                calorieRecommendText, calorieRecommendValue, calorieRecommendWrapper,
                calorieRemainTip, calorieRemainUnit, calorieRemainValue, calorieStatistics,
                calorieStatusBg);
          }
        }
      }
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
