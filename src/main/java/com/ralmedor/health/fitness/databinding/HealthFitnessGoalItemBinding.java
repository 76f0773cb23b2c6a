/*
 * Binds a layout whose only bound view is its FrameLayout root. inflate builds the tree, and bind
 * wraps the root without any child lookups.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class HealthFitnessGoalItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public HealthFitnessGoalItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFitnessGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFitnessGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attachment follows the flag. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.health_fitness_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFitnessGoalItemBinding bind(@NonNull View rootView) {
    // With no child lookup that can fail, the only checks are this explicit null test and the
    // FrameLayout cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HealthFitnessGoalItemBinding((FrameLayout) rootView);
  }
}
