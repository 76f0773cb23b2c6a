/*
 * Wraps a layout whose only bound content is its root ConstraintLayout, with no child lookups.
 * inflate builds the layout and passes the root to bind, which checks it for null and casts it.
 */
package com.ralmedor.health.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class HealthFitnessPlanActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HealthFitnessPlanActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthFitnessPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFitnessPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.health_fitness_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFitnessPlanActivityBinding bind(@NonNull View rootView) {
    // This check is explicit because there are no child lookups that would otherwise fail on a
    // null root. The exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new HealthFitnessPlanActivityBinding((ConstraintLayout) rootView);
  }
}
