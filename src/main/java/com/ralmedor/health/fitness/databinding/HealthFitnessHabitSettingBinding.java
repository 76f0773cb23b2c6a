/*
 * Binds the habit-selection layout: a recycler list, a shadow button and a header that is bound
 * through the header's own binding class. inflate hands the new root to bind. bind resolves the
 * children one by one and builds the instance only after all are present. The header uses the same
 * binding type as the goal screen, so this layout's top_bg view must carry the same inner person,
 * tip_icon and tip_text children.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds;

public final class HealthFitnessHabitSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView habitRecyclerView;

  @NonNull
  public final ShadowButton nextStep;

  @NonNull
  public final HealthFitnessGoalTopBgBinding topBg;

  public HealthFitnessHabitSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView habitRecyclerView, @NonNull ShadowButton nextStep,
      @NonNull HealthFitnessGoalTopBgBinding topBg) {
    this.rootView = rootView;
    this.habitRecyclerView = habitRecyclerView;
    this.nextStep = nextStep;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFitnessHabitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFitnessHabitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached and the caller adds it. With true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(LayoutIds.health_fitness_habit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFitnessHabitSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The order of lookup decides which id is reported. With both the list and the button present
    // but top_bg absent, the message names top_bg.
    missingId: {
      id = ViewIds.habit_recycler_view;
      RecyclerView habitRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (habitRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.next_step;
      ShadowButton nextStep = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = ViewIds.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }
      // Errors from inner header views surface from this call, before this binding is created.
      HealthFitnessGoalTopBgBinding binding_topBg = HealthFitnessGoalTopBgBinding.bind(topBg);

      return new HealthFitnessHabitSettingBinding((ConstraintLayout) rootView, habitRecyclerView,
          nextStep, binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
