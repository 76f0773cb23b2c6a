/*
 * Wraps an inflated layout in typed, final references to its recycler list, its shadow button and
 * a nested header binding, so callers avoid repeated id lookups. Both inflate overloads inflate
 * the layout resource and hand the root to bind. bind resolves each child by id in a fixed order
 * and builds the instance in one step. A missing child stops bind with an exception naming that
 * id, so an instance is created only after every view was found. getRoot returns the same root
 * view the lookups ran against.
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

public final class HealthFitnessGoalSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goalRecyclerView;

  @NonNull
  public final ShadowButton nextStep;

  @NonNull
  public final HealthFitnessGoalTopBgBinding topBg;

  public HealthFitnessGoalSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goalRecyclerView, @NonNull ShadowButton nextStep,
      @NonNull HealthFitnessGoalTopBgBinding topBg) {
    this.rootView = rootView;
    this.goalRecyclerView = goalRecyclerView;
    this.nextStep = nextStep;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFitnessGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFitnessGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can derive the root's layout params from it, while
    // attaching is done separately below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds.health_fitness_goal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFitnessGoalSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run goal_recycler_view, next_step, then top_bg, and the first absent one ends the
    // block. For example, if the list exists but next_step does not, id still holds
    // ViewIds.next_step and the message names it.
    missingId: {
      id = ViewIds.goal_recycler_view;
      RecyclerView goalRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (goalRecyclerView == null) {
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
      // The header's bind casts and checks its own children. A header missing one of them throws
      // from this call, naming that inner id, even though every id of this layout was found.
      HealthFitnessGoalTopBgBinding binding_topBg = HealthFitnessGoalTopBgBinding.bind(topBg);

      return new HealthFitnessGoalSettingBinding((ConstraintLayout) rootView, goalRecyclerView,
          nextStep, binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
