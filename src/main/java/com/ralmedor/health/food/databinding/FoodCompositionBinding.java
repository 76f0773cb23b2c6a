/*
 * Binds the views of a meal composition panel, including a state bar, adjust and save buttons, an
 * ingredient list with its section title, the meal name, nutrient and weight views with edit
 * icons, and a time row. Unlike the other bindings, this class has no inflate method: the caller
 * inflates or finds the panel and passes the view to bind. bind checks fifteen child ids in a
 * fixed order and either returns a complete holder or throws, naming the first id that is absent.
 * Nothing is stored besides the view references passed to the constructor.
 */
package com.ralmedor.health.food.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.ralmedor.android.health.common.ui.NutrientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public final class FoodCompositionBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so bind accepts a root of any view class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ShadowConstraintLayout analysisStateBar;

  @NonNull
  public final ShadowButton compositionAdjust;

  @NonNull
  public final ConstraintLayout compositionBar;

  @NonNull
  public final ShadowButton compositionSave;

  @NonNull
  public final RecyclerView mealIngredientRecycler;

  @NonNull
  public final TextView mealIngredientSectionName;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final ImageView mealNameEdit;

  @NonNull
  public final NutrientView mealNutrient;

  @NonNull
  public final TextView mealWeight;

  @NonNull
  public final ImageView mealWeightEdit;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final View timeDivider;

  public FoodCompositionBinding(@NonNull View rootView,
      @NonNull ShadowConstraintLayout analysisStateBar, @NonNull ShadowButton compositionAdjust,
      @NonNull ConstraintLayout compositionBar, @NonNull ShadowButton compositionSave,
      @NonNull RecyclerView mealIngredientRecycler, @NonNull TextView mealIngredientSectionName,
      @NonNull TextView mealName, @NonNull ImageView mealNameEdit,
      @NonNull NutrientView mealNutrient, @NonNull TextView mealWeight,
      @NonNull ImageView mealWeightEdit, @NonNull TextView time, @NonNull ImageView timeArrow,
      @NonNull View timeDivider) {
    this.rootView = rootView;
    this.analysisStateBar = analysisStateBar;
    this.compositionAdjust = compositionAdjust;
    this.compositionBar = compositionBar;
    this.compositionSave = compositionSave;
    this.mealIngredientRecycler = mealIngredientRecycler;
    this.mealIngredientSectionName = mealIngredientSectionName;
    this.mealName = mealName;
    this.mealNameEdit = mealNameEdit;
    this.mealNutrient = mealNutrient;
    this.mealWeight = mealWeight;
    this.mealWeightEdit = mealWeightEdit;
    this.time = time;
    this.timeArrow = timeArrow;
    this.timeDivider = timeDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCompositionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. id then holds the failing id, so the exception
    // reports exactly one missing view even when several are absent. For example, if meal_name and
    // time are both missing, meal_name is named because it is checked seventh and time twelfth.
    missingId: {
      id = ViewIds2.analysis_state_bar;
      ShadowConstraintLayout analysisStateBar =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (analysisStateBar == null) {
        break missingId;
      }

      id = ViewIds2.composition_adjust;
      ShadowButton compositionAdjust = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (compositionAdjust == null) {
        break missingId;
      }

      id = ViewIds2.composition_bar;
      ConstraintLayout compositionBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (compositionBar == null) {
        break missingId;
      }

      id = ViewIds2.composition_save;
      ShadowButton compositionSave = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (compositionSave == null) {
        break missingId;
      }

      id = ViewIds2.meal_ingredient_recycler;
      RecyclerView mealIngredientRecycler =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mealIngredientRecycler == null) {
        break missingId;
      }

      id = ViewIds2.meal_ingredient_section_name;
      TextView mealIngredientSectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mealIngredientSectionName == null) {
        break missingId;
      }

      id = ViewIds2.meal_name;
      TextView mealName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mealName == null) {
        break missingId;
      }

      id = ViewIds2.meal_name_edit;
      ImageView mealNameEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mealNameEdit == null) {
        break missingId;
      }

      id = ViewIds2.meal_nutrient;
      // The NutrientView cast succeeds only if the view with this id in the layout is that class
      // or a subclass; otherwise a ClassCastException replaces the missing-view error.
      NutrientView mealNutrient = (NutrientView) ViewBindings.findChildViewById(rootView, id);
      if (mealNutrient == null) {
        break missingId;
      }

      id = ViewIds2.meal_weight;
      TextView mealWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mealWeight == null) {
        break missingId;
      }

      id = ViewIds2.meal_weight_edit;
      ImageView mealWeightEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mealWeightEdit == null) {
        break missingId;
      }

      id = ViewIds2.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds2.time_arrow;
      ImageView timeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = ViewIds2.time_divider;
      // The divider is kept as a plain View with no cast, so any widget with this id satisfies the
      // check.
      View timeDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDivider == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups succeed. rootView is passed through uncast, matching
      // the field type.
      return new FoodCompositionBinding(rootView, analysisStateBar, compositionAdjust,
          compositionBar, compositionSave, mealIngredientRecycler, mealIngredientSectionName,
          mealName, mealNameEdit, mealNutrient, mealWeight, mealWeightEdit, time, timeArrow,
          timeDivider);
    }
    // Turns the failed id into its resource name so the NullPointerException message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
