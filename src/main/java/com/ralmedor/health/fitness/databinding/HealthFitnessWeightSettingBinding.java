/*
 * Binds the weight-entry layout: two rule views for current and target weight, their section
 * titles, a shadow frame for the current-weight part, a shadow button and the shared header
 * binding. inflate produces the root, and bind resolves the seven children by id in a fixed order,
 * stopping at the first that is missing. The instance is built only after every lookup succeeds,
 * including the header's own three. So all eight final fields are set together and never change
 * afterwards.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.ralmedor.android.health.common.ui.RuleView;
import com.ralmedor.health.fitness.goal.setting.SectionTitleView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class HealthFitnessWeightSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RuleView currWeight;

  @NonNull
  public final ShadowFrameLayout currWeightSection;

  @NonNull
  public final SectionTitleView currWeightTitle;

  @NonNull
  public final ShadowButton nextStep;

  @NonNull
  public final RuleView targetWeight;

  @NonNull
  public final SectionTitleView targetWeightTitle;

  /**
   * Built from the view with id top_bg by the header binding's bind, not found directly as a typed
   * view.
   */
  @NonNull
  public final HealthFitnessGoalTopBgBinding topBg;

  /**
   * Takes views already resolved by bind and stores them without checks of its own.
   */
  public HealthFitnessWeightSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RuleView currWeight, @NonNull ShadowFrameLayout currWeightSection,
      @NonNull SectionTitleView currWeightTitle, @NonNull ShadowButton nextStep,
      @NonNull RuleView targetWeight, @NonNull SectionTitleView targetWeightTitle,
      @NonNull HealthFitnessGoalTopBgBinding topBg) {
    this.rootView = rootView;
    this.currWeight = currWeight;
    this.currWeightSection = currWeightSection;
    this.currWeightTitle = currWeightTitle;
    this.nextStep = nextStep;
    this.targetWeight = targetWeight;
    this.targetWeightTitle = targetWeightTitle;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFitnessWeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFitnessWeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens in the next step when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(LayoutIds.health_fitness_weight_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFitnessWeightSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The order of lookup fixes the reported id. For a layout that has curr_weight and
    // curr_weight_section but no curr_weight_title, the message names curr_weight_title and none
    // of the later views are looked up.
    missingId: {
      id = ViewIds.curr_weight;
      RuleView currWeight = (RuleView) ViewBindings.findChildViewById(rootView, id);
      if (currWeight == null) {
        break missingId;
      }

      id = ViewIds.curr_weight_section;
      ShadowFrameLayout currWeightSection =
          (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (currWeightSection == null) {
        break missingId;
      }

      id = ViewIds.curr_weight_title;
      SectionTitleView currWeightTitle =
          (SectionTitleView) ViewBindings.findChildViewById(rootView, id);
      if (currWeightTitle == null) {
        break missingId;
      }

      // next_step is also used in the goal and habit layouts. Lookups search only under this
      // rootView, so the shared id does not reach views of those other layouts.
      id = ViewIds.next_step;
      ShadowButton nextStep = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = ViewIds.target_weight;
      RuleView targetWeight = (RuleView) ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = ViewIds.target_weight_title;
      SectionTitleView targetWeightTitle =
          (SectionTitleView) ViewBindings.findChildViewById(rootView, id);
      if (targetWeightTitle == null) {
        break missingId;
      }

      id = ViewIds.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }
      // The header's bind checks its own children. A header without tip_text fails here, naming
      // tip_text, even though every id of this layout was found.
      HealthFitnessGoalTopBgBinding binding_topBg = HealthFitnessGoalTopBgBinding.bind(topBg);

      // Argument order must match the constructor. The two RuleViews and the two SectionTitleViews
      // share types, so swapping them would still compile.
      return new HealthFitnessWeightSettingBinding((ConstraintLayout) rootView, currWeight,
          currWeightSection, currWeightTitle, nextStep, targetWeight, targetWeightTitle,
          binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
